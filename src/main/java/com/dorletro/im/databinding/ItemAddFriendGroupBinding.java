/*
 * Declares the binding for one picked-colleague row: a public ImageView handle, a bindable
 * UserCompanyInfo field with its getter, and static factories. Each inflate overload without a
 * component fills in DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.item_add_friend_group, while bind wraps a view already inflated from that layout. The
 * setter is abstract, so storing the value, marking it changed and scheduling the redraw are left
 * to the concrete subclass.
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
 * Base binding for item_add_friend_group: a colleague picked for a group (photo and name).
 */
public abstract class ItemAddFriendGroupBinding extends ViewDataBinding {
    /**
     * Handle to the photo view. The subclass constructor passes it in from its mapped views, and
     * it stays fixed for the binding's life.
     */
    @NonNull
    public final android.widget.ImageView userHeader;
    /**
     * Only the subclass setter writes this field, so getSearchResult returns whatever was last
     * set, null included.
     */
    @Bindable
    protected com.cymeto.data_lib.db.tab.UserCompanyInfo mSearchResult;
    protected ItemAddFriendGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView userHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeader = userHeader;
    }
    public abstract void setSearchResult(@Nullable com.cymeto.data_lib.db.tab.UserCompanyInfo SearchResult);
    @Nullable
    public com.cymeto.data_lib.db.tab.UserCompanyInfo getSearchResult() {
        return mSearchResult;
    }
    @NonNull
    public static ItemAddFriendGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemAddFriendGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the caller must
        // add the returned view itself.
        return ViewDataBinding.<ItemAddFriendGroupBinding>inflateInternal(inflater, R.layout.item_add_friend_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddFriendGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemAddFriendGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ItemAddFriendGroupBinding>inflateInternal(inflater, R.layout.item_add_friend_group, null, false, component);
    }
    @NonNull
    public static ItemAddFriendGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ItemAddFriendGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which concrete binding to build, and the result is cast
        // to this base type.
        return (ItemAddFriendGroupBinding)bind(component, view, R.layout.item_add_friend_group);
    }
}
