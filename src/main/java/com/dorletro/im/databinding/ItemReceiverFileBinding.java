/*
 * Declares the typed binding for the item_receiver_file layout: a public userHeaderTv text view
 * and three bindable variables, a user name String, a FileContent and a
 * ChatRecordAdapter.MessageOnClick held as showImage. Callers create it with the static inflate or
 * bind methods and then set the variables through the abstract setters; the getters return the
 * protected fields unchanged.
 */
package com.dorletro.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jpush.im.android.api.content.FileContent;

import com.dorletro.im.R;
import com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter;

abstract public class ItemReceiverFileBinding extends ViewDataBinding {
    @NonNull
    public final TextView userHeaderTv;
    protected ItemReceiverFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView userHeaderTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeaderTv = userHeaderTv;
    }
    public abstract void setUserName(@Nullable String userName);
    @Nullable
    public String getUserName() {
        return mUserName;
    }
    public abstract void setFileContent(@Nullable FileContent fileContent);
    @Nullable
    public FileContent getFileContent() {
        return mFileContent;
    }
    public abstract void setShowImage(@Nullable ChatRecordAdapter.MessageOnClick showImage);
    @Nullable
    public ChatRecordAdapter.MessageOnClick getShowImage() {
        return mShowImage;
    }

    /**
     * Marked bindable, so each of these fields has a BR id usable with setVariable.
     */
    @Bindable
    @Nullable
    protected String mUserName;
    @Bindable
    @Nullable
    protected FileContent mFileContent;
    @Bindable
    @Nullable
    protected ChatRecordAdapter.MessageOnClick mShowImage;

    @NonNull
    public static ItemReceiverFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReceiverFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The runtime maps item_receiver_file to its binding class; the cast relies on that.
        return (ItemReceiverFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_receiver_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReceiverFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReceiverFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The returned root is not attached to any parent.
        return (ItemReceiverFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_receiver_file, null, false, bindingComponent);
    }
    public static ItemReceiverFileBinding bind(@NonNull View view) {
        // Expects a view inflated from item_receiver_file.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReceiverFileBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Delegates to the protected ViewDataBinding.bind, which looks up the binding by layout
        // id.
        return (ItemReceiverFileBinding)bind(bindingComponent, view, R.layout.item_receiver_file);
    }
}
