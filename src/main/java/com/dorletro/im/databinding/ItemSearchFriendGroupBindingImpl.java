/*
 * Binds one search-result row used when picking a company user for a group: it copies a
 * UserCompanyInfo into the name, position, photo and selection views, and turns a click on
 * mboundView5 into a call on a UserSubListener. Each setter stores its variable, ORs a bit into
 * mDirtyFlags under the lock and requests a rebind; executeBindings later takes and clears those
 * bits and refreshes only the views tied to them. The bits are 0x1 for subUser, 0x2 for
 * searchResult and 0x4 for a full refresh, which invalidateAll sets and which alone attaches the
 * click listener. The click handler reads the fields at click time, so a new subUser needs no view
 * refresh.
 */
package com.dorletro.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletro.im.BR;
import com.dorletro.im.R;

public class ItemSearchFriendGroupBindingImpl extends ItemSearchFriendGroupBinding implements com.dorletro.im.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.user_info is looked up by id here, into slot 6, which the constructor hands to
        // the base class as a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_info, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemSearchFriendGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into an array of 7 slots, 0 through 6, which the private constructor then
        // casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchFriendGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.selectStatusIv.setTag(null);
        this.userHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dorletro.im.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings fill every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4, which both
                // masks in executeBindings (0x6 and 0x4) include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.subUser == variableId) {
            setSubUser((com.dorletro.im.ui.search.adapter.GroupSearchFriendAdapter.UserSubListener) variable);
        }
        else if (BR.searchResult == variableId) {
            setSearchResult((com.cymeto.data_lib.db.tab.UserCompanyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubUser(@Nullable com.dorletro.im.ui.search.adapter.GroupSearchFriendAdapter.UserSubListener SubUser) {
        this.mSubUser = SubUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subUser);
        // No mask in executeBindings includes 0x1, so this rebind changes no view; the new
        // listener takes effect on the next click because the handler reads mSubUser then.
        super.requestRebind();
    }
    @Override
    public void setSearchResult(@Nullable com.cymeto.data_lib.db.tab.UserCompanyInfo SearchResult) {
        this.mSearchResult = SearchResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchResult);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter running meanwhile leaves its bit
            // for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorletro.im.ui.search.adapter.GroupSearchFriendAdapter.UserSubListener subUser = mSubUser;
        com.cymeto.data_lib.db.tab.UserCompanyInfo searchResult = mSearchResult;
        java.lang.String searchResultName = null;
        java.lang.String searchResultNameSeparator = null;
        java.lang.String searchResultPhoto = null;
        java.lang.String searchResultPositionName = null;
        boolean searchResultSelect = false;
        int searchResultGroupType = 0;
        boolean groupTypeInt1 = false;
        boolean groupTypeInt2 = false;
        int groupTypeInt1ViewVISIBLEViewGONE = 0;
        int groupTypeInt2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null result every local keeps its default: the name text becomes "null -
                // ", position and photo are null, selection is false, and group type 0 hides both
                // icons.
                if (searchResult != null) {
                    // read searchResult.name
                    searchResultName = searchResult.getName();
                    // read searchResult.photo
                    searchResultPhoto = searchResult.getPhoto();
                    // read searchResult.position_name
                    searchResultPositionName = searchResult.getPosition_name();
                    // read searchResult.groupType
                    searchResultGroupType = searchResult.mGroupType;
                    // read searchResult.select
                    searchResultSelect = searchResult.isSelect();
                }

                // Example: a name of "Bob" puts "Bob - " into mboundView3.
                searchResultNameSeparator = (searchResultName) + (" - ");
                // group type 1 shows the select icon, group type 2 shows mboundView5
                groupTypeInt1 = (searchResultGroupType) == (1);
                groupTypeInt2 = (searchResultGroupType) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(groupTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(groupTypeInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Group type 1 shows selectStatusIv and hides mboundView5, type 2 does the
                // reverse, and any other value hides both.
                groupTypeInt1ViewVISIBLEViewGONE = ((groupTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                groupTypeInt2ViewVISIBLEViewGONE = ((groupTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, searchResultNameSeparator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, searchResultPositionName);
            this.mboundView5.setVisibility(groupTypeInt2ViewVISIBLEViewGONE);
            this.selectStatusIv.setVisibility(groupTypeInt1ViewVISIBLEViewGONE);
            // The select image is set even while selectStatusIv is hidden, so it is already
            // correct when the group type later makes it visible.
            com.dorletro.im.common.widget.ImageViewAttrAdapter.selectImg(this.selectStatusIv, searchResultSelect);
            com.dorletro.im.common.widget.ImageViewAttrAdapter.loadImage(this.userHeader, searchResultPhoto);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh because mCallback10 is created once and never
            // replaced.
            this.mboundView5.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subUser
        com.dorletro.im.ui.search.adapter.GroupSearchFriendAdapter.UserSubListener subUser = mSubUser;
        // searchResult
        com.cymeto.data_lib.db.tab.UserCompanyInfo searchResult = mSearchResult;
        // subUser != null
        boolean subUserJavaLangObjectNull = false;

        // A null subUser makes the click do nothing; searchResult is passed as it is now, even if
        // null.
        subUserJavaLangObjectNull = (subUser) != (null);
        if (subUserJavaLangObjectNull) {

            subUser.subUserCompany(searchResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
