/*
 * Declares the typed binding for the item_group_chat_member_info row, which shows a member's
 * picture and name: userHeader is exposed as a field, while a GroupMemberAdapter listener and a
 * TrGroupMemberInfo are bindable variables. Callers inflate or bind through the static factories,
 * then call the setters, whose bodies in ItemGroupChatMemberInfoBindingImpl mark the value dirty
 * and schedule the view update.
 */
package com.dorletro.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorletro.im.R;
import com.dorletro.im.common.otber.bean.TrGroupMemberInfo;
import com.dorletro.im.ui.chat.group.adapter.GroupMemberAdapter;

abstract public class ItemGroupChatMemberInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView userHeader;
    protected ItemGroupChatMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView userHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeader = userHeader;
    }
    public abstract void setListener(@Nullable GroupMemberAdapter.OnItemClickListener listener);
    @Nullable
    public GroupMemberAdapter.OnItemClickListener getListener() {
        return mListener;
    }
    public abstract void setGroupMemberInfo(@Nullable TrGroupMemberInfo groupMemberInfo);
    @Nullable
    public TrGroupMemberInfo getGroupMemberInfo() {
        return mGroupMemberInfo;
    }

    /**
     * Kept for getListener and for the click callback, which reads it only when a click happens.
     */
    @Bindable
    @Nullable
    protected GroupMemberAdapter.OnItemClickListener mListener;
    /**
     * Source of the name and photo shown once executeBindings runs; a null value sends null to
     * both the text view and the image loader.
     */
    @Bindable
    @Nullable
    protected TrGroupMemberInfo mGroupMemberInfo;

    @NonNull
    public static ItemGroupChatMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated overload with the default component, which is null unless
        // one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated row to root, following LayoutInflater rules; the
        // cast relies on this layout id mapping to this binding type.
        return (ItemGroupChatMemberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_chat_member_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupChatMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as above with no parent, so the row comes back detached.
        return (ItemGroupChatMemberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_chat_member_info, null, false, bindingComponent);
    }
    public static ItemGroupChatMemberInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupChatMemberInfoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id and applies it to view, which should be this
        // layout's root.
        return (ItemGroupChatMemberInfoBinding)bind(bindingComponent, view, R.layout.item_group_chat_member_info);
    }
}
