/*
 * Declares the binding for the item_search_friend_group row. It has the select-status icon, photo
 * and info container as public fields, plus two bindable variables: the colleague shown and a
 * GroupSearchFriendAdapter.UserSubListener. Both setters are abstract, so the concrete binding
 * decides how each new value reaches the views; the getters only return the stored fields. The
 * static inflate and bind methods use R.layout.item_search_friend_group as the layout id. The
 * forms without a component pass DataBindingUtil's default component on to the forms that take
 * one.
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
 * Base binding for item_search_friend_group: a colleague row with a select icon and a remove icon.
 */
public abstract class ItemSearchFriendGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView selectStatusIv;
    @NonNull
    public final android.widget.ImageView userHeader;
    @NonNull
    public final android.widget.LinearLayout userInfo;
    @Bindable
    protected com.dorletro.im.ui.search.adapter.GroupSearchFriendAdapter.UserSubListener mSubUser;
    @Bindable
    protected com.cymeto.data_lib.db.tab.UserCompanyInfo mSearchResult;
    /**
     * The views arrive already found in the inflated layout; the constructor only stores them in
     * the order select icon, photo, info.
     */
    protected ItemSearchFriendGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView selectStatusIv
        , android.widget.ImageView userHeader
        , android.widget.LinearLayout userInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectStatusIv = selectStatusIv;
        this.userHeader = userHeader;
        this.userInfo = userInfo;
    }
    public abstract void setSubUser(@Nullable com.dorletro.im.ui.search.adapter.GroupSearchFriendAdapter.UserSubListener SubUser);
    @Nullable
    public com.dorletro.im.ui.search.adapter.GroupSearchFriendAdapter.UserSubListener getSubUser() {
        return mSubUser;
    }
    public abstract void setSearchResult(@Nullable com.cymeto.data_lib.db.tab.UserCompanyInfo SearchResult);
    @Nullable
    public com.cymeto.data_lib.db.tab.UserCompanyInfo getSearchResult() {
        return mSearchResult;
    }
    @NonNull
    public static ItemSearchFriendGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemSearchFriendGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchFriendGroupBinding>inflateInternal(inflater, R.layout.item_search_friend_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchFriendGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemSearchFriendGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchFriendGroupBinding>inflateInternal(inflater, R.layout.item_search_friend_group, null, false, component);
    }
    @NonNull
    public static ItemSearchFriendGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ItemSearchFriendGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchFriendGroupBinding)bind(component, view, R.layout.item_search_friend_group);
    }
}
