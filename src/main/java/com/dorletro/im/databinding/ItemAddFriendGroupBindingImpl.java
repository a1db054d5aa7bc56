/*
 * Fills the picked-colleague row from a UserCompanyInfo: the name goes to the TextView and the
 * photo value goes to the ImageView through ImageViewAttrAdapter.loadImage. setSearchResult, also
 * reached through setVariable with BR.searchResult, stores the object, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the bits under the lock and redraws both views when either bit is set. The constructor
 * maps the three views and calls invalidateAll, so the first pass fills both views.
 */
package com.dorletro.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletro.im.BR;

/**
 * Binds one picked colleague of a new group: photo and name.
 */
public class ItemAddFriendGroupBindingImpl extends ItemAddFriendGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAddFriendGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 is the root layout, 1 the photo and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddFriendGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.userHeader.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The field starts as all ones, and this leaves
                // exactly the full-refresh bit 0x2, which the 0x3 mask in executeBindings matches.
                mDirtyFlags = 0x2L;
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
        if (BR.searchResult == variableId) {
            // A value of another type throws ClassCastException here. Unknown ids return false, so
            // the caller learns that this layout has no such variable.
            setSearchResult((com.cymeto.data_lib.db.tab.UserCompanyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResult(@Nullable com.cymeto.data_lib.db.tab.UserCompanyInfo SearchResult) {
        this.mSearchResult = SearchResult;
        synchronized(this) {
            // The lock keeps setting bit 0x1 from racing with executeBindings, which reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchResult);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observed field can trigger a rebind, and only the
        // setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags before binding means a setter called during this pass sets bits
            // for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.cymeto.data_lib.db.tab.UserCompanyInfo searchResult = mSearchResult;
        java.lang.String searchResultName = null;
        java.lang.String searchResultPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null result leaves both name and photo null, so the text is set to null and
                // loadImage receives null.
                if (searchResult != null) {
                    // read searchResult.name
                    searchResultName = searchResult.getName();
                    // read searchResult.photo
                    searchResultPhoto = searchResult.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, searchResultName);
            com.dorletro.im.common.widget.ImageViewAttrAdapter.loadImage(this.userHeader, searchResultPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
