/*
 * A base for bottom-sheet dialogs built on view binding. The constructor inflates the subclass's
 * binding, makes its root the content view, then calls initView. Subclasses can therefore use
 * getBinding() inside initView.
 */
package com.cymeto.data_lib.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class XBindingBottomDialog<VB extends ViewBinding> extends BottomSheetDialog {
    private VB binding;

    public XBindingBottomDialog(Context context) {
        // Passing 0 leaves the choice of theme to BottomSheetDialog.
        this(context, 0);
    }

    public XBindingBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        // This must run before initView, because subclasses read getBinding() there. Both run
        // inside the superclass constructor, before any field initializers in the subclass.
        initBinding();
        initView();
    }

    private void initBinding() {
        this.binding = onCreateViewBinding(getLayoutInflater());
        setContentView(this.binding.getRoot());
    }

    protected abstract VB onCreateViewBinding(LayoutInflater inflater);

    protected abstract void initView();

    public VB getBinding() {
        return this.binding;
    }
}
