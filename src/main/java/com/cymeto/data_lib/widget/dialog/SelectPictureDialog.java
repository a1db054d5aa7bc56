/*
 * A bottom-sheet dialog offering three choices: take a photo, pick a picture, or cancel. Its
 * layout comes from the inflated binding, and initView wires each of the three text views to a
 * matching listener callback. Callers construct the dialog, register a listener with
 * setClickListener, and then show it.
 */
package com.cymeto.data_lib.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cymeto.data_lib.R;
import com.cymeto.data_lib.databinding.DialogUpdataphoneBinding;

public class SelectPictureDialog extends XBindingBottomDialog<DialogUpdataphoneBinding> {
    /**
     * Null until setClickListener is called. It is read only when a button is tapped, so setting
     * it after the constructor has run initView still works.
     */
    private SelectPictureDialogClicklistener selectPictureDialogClicklistener;
    public SelectPictureDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void initView() {
        // Each of the three handlers runs the same way: it notifies the listener if one is set,
        // then always dismisses, so a tap with no listener just closes the dialog.
        getBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectPictureDialogClicklistener != null)
                    selectPictureDialogClicklistener.onCancel();
                dismiss();
            }
        });
        getBinding().tvTakephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectPictureDialogClicklistener != null)
                    selectPictureDialogClicklistener.onTakePicture();
                dismiss();
            }
        });
        getBinding().tvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectPictureDialogClicklistener != null)
                    selectPictureDialogClicklistener.onSelectPicture();
                dismiss();
            }
        });
    }

    @Override
    protected DialogUpdataphoneBinding onCreateViewBinding(LayoutInflater inflater) {
        return DialogUpdataphoneBinding.inflate(inflater);
    }

    /**
     * Exactly one of these methods is called for each button tap, just before the dialog
     * dismisses.
     */
    public interface SelectPictureDialogClicklistener {
        public void onTakePicture();

        public void onSelectPicture();

        public void onCancel();
    }

    public void setClickListener(SelectPictureDialogClicklistener selectPictureDialogClicklistener) {
        this.selectPictureDialogClicklistener = selectPictureDialogClicklistener;
    }
}
