/*
 * Declares the binding for the item_search_friend row layout. It has public fields for the photo
 * view and the info container, the bindable search result, and static factories that inflate the
 * layout or attach to an existing view. Each factory without a component argument passes
 * DataBindingUtil's default component on to its overload that takes one. That overload hands
 * R.layout.item_search_friend to ViewDataBinding, which returns the binding for that layout.
 * Setting the search result is left to the subclass; getSearchResult only reads mSearchResult.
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
 * Base binding for item_search_friend: a colleague found by name (photo, name and position).
 */
public abstract class ItemSearchFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView userHeader;
    @NonNull
    public final android.widget.LinearLayout userInfo;
    /**
     * The colleague shown in the row; null until setSearchResult is called.
     */
    @Bindable
    protected com.cymeto.data_lib.db.tab.UserCompanyInfo mSearchResult;
    /**
     * The views arrive already found in the inflated layout; the constructor only stores them.
     */
    protected ItemSearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView userHeader
        , android.widget.LinearLayout userInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeader = userHeader;
        this.userInfo = userInfo;
    }
    public abstract void setSearchResult(@Nullable com.cymeto.data_lib.db.tab.UserCompanyInfo SearchResult);
    @Nullable
    public com.cymeto.data_lib.db.tab.UserCompanyInfo getSearchResult() {
        return mSearchResult;
    }
    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchFriendBinding>inflateInternal(inflater, R.layout.item_search_friend, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchFriendBinding>inflateInternal(inflater, R.layout.item_search_friend, null, false, component);
    }
    @NonNull
    public static ItemSearchFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ItemSearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchFriendBinding)bind(component, view, R.layout.item_search_friend);
    }
}
