/*
 * Declares the exposed view and the bindable variables of the sent-file chat item layout, plus the
 * static helpers that inflate or bind that layout. Subclasses implement the three setters, while
 * the getters only return the stored fields. Every inflate and bind overload ends in
 * inflateInternal or the base bind with R.layout.item_send_file, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.dorletro.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorletro.im.R;

public abstract class ItemSendFileBinding extends ViewDataBinding {
    /**
     * In ItemSendFileBindingImpl this view receives the last two characters of mUserName.
     */
    @NonNull
    public final android.widget.TextView userHeaderTv;
    /**
     * Written only through the subclass setters, which decide whether a change marks any view
     * dirty.
     */
    @Bindable
    protected String mUserName;
    @Bindable
    protected cn.jpush.im.android.api.content.FileContent mFileContent;
    @Bindable
    protected com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick mShowImage;
    protected ItemSendFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView userHeaderTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeaderTv = userHeaderTv;
    }
    public abstract void setUserName(@Nullable String UserName);
    @Nullable
    public String getUserName() {
        return mUserName;
    }
    public abstract void setFileContent(@Nullable cn.jpush.im.android.api.content.FileContent FileContent);
    @Nullable
    public cn.jpush.im.android.api.content.FileContent getFileContent() {
        return mFileContent;
    }
    public abstract void setShowImage(@Nullable com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick ShowImage);
    @Nullable
    public com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick getShowImage() {
        return mShowImage;
    }
    @NonNull
    public static ItemSendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemSendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSendFileBinding>inflateInternal(inflater, R.layout.item_send_file, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSendFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemSendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the view is inflated without parent
        // layout params and left for the caller to attach.
        return ViewDataBinding.<ItemSendFileBinding>inflateInternal(inflater, R.layout.item_send_file, null, false, component);
    }
    @NonNull
    public static ItemSendFileBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; it is expected to come from item_send_file, since
        // that layout id is what the base bind is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ItemSendFileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSendFileBinding)bind(component, view, R.layout.item_send_file);
    }
}
