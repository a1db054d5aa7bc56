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

/**
 * Base binding for item_receiver_image, the received-image row. Besides the image content, it
 * carries the message and the click handler that an image click passes on.
 */
public abstract class ItemReceiverImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView userHeaderTv;
    /**
     * No view reads the message. ItemReceiverImageBindingImpl only forwards it to the click handler
     * together with the image content.
     */
    @Bindable
    protected cn.jpush.im.android.api.model.Message mMessage;
    @Bindable
    protected String mUserName;
    @Bindable
    protected cn.jpush.im.android.api.content.ImageContent mImgContent;
    @Bindable
    protected com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick mShowImage;
    protected ItemReceiverImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView userHeaderTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeaderTv = userHeaderTv;
    }
    public abstract void setMessage(@Nullable cn.jpush.im.android.api.model.Message Message);
    @Nullable
    public cn.jpush.im.android.api.model.Message getMessage() {
        return mMessage;
    }
    public abstract void setUserName(@Nullable String UserName);
    @Nullable
    public String getUserName() {
        return mUserName;
    }
    public abstract void setImgContent(@Nullable cn.jpush.im.android.api.content.ImageContent ImgContent);
    @Nullable
    public cn.jpush.im.android.api.content.ImageContent getImgContent() {
        return mImgContent;
    }
    public abstract void setShowImage(@Nullable com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick ShowImage);
    @Nullable
    public com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick getShowImage() {
        return mShowImage;
    }
    @NonNull
    public static ItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ItemReceiverImageBinding>inflateInternal(inflater, R.layout.item_receiver_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view gets no parent layout parameters yet.
        return ViewDataBinding.<ItemReceiverImageBinding>inflateInternal(inflater, R.layout.item_receiver_image, null, false, component);
    }
    @NonNull
    public static ItemReceiverImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ItemReceiverImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. R.layout.item_receiver_image selects the concrete binding class.
        return (ItemReceiverImageBinding)bind(component, view, R.layout.item_receiver_image);
    }
}
