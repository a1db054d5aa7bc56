/*
 * Declares the binding for a conversation-list row: a public TextView avatar handle, bindable
 * Conversation and name fields with getters, and static factories. The inflate overloads without a
 * component substitute DataBindingUtil's default component and reach inflateInternal with
 * R.layout.item_conversation, while bind wraps a view already inflated from that layout. Both
 * setters are abstract, so marking a field changed and redrawing belong to the concrete subclass.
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

/**
 * Base binding for item_conversation: a row of the conversation list (text avatar, name, latest message).
 */
public abstract class ItemConversationBinding extends ViewDataBinding {
    /**
     * The avatar is a TextView. No binding expression in the subclass sets it, so callers fill it
     * directly.
     */
    @NonNull
    public final android.widget.TextView userHeader;
    @Bindable
    protected cn.jpush.im.android.api.model.Conversation mConversation;
    /**
     * The name is supplied apart from the conversation. The row shows this string rather than
     * reading a name out of the conversation.
     */
    @Bindable
    protected String mName;
    protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView userHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeader = userHeader;
    }
    public abstract void setConversation(@Nullable cn.jpush.im.android.api.model.Conversation Conversation);
    @Nullable
    public cn.jpush.im.android.api.model.Conversation getConversation() {
        return mConversation;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unless attachToRoot is true, the view comes back unattached, and root only shapes its
        // layout parameters.
        return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
    }
    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
    }
    @NonNull
    public static ItemConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the concrete class, and the result is cast to this base type.
        return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
    }
}
