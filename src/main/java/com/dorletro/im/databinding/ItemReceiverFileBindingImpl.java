/*
 * Binds one received-file row: the root LinearLayout and the header TextView. Of the three
 * variables, only userName reaches a view. Setting it marks dirty bit 0x4 and asks for a rebind,
 * and executeBindings then writes the name's last two characters into the header. invalidateAll
 * marks bit 0x8, which forces the same header update. fileContent and showImage are only stored
 * and mark no bit, so changing them alone never redraws anything.
 */
package com.dorletro.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletro.im.BR;

/**
 * Binds a received-file row like ItemSendFileBindingImpl: only userName drives a view, the header
 * text shows the name's last two characters.
 */
public class ItemReceiverFileBindingImpl extends ItemReceiverFileBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemReceiverFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views: index 0 is the root LinearLayout and index 1 is the header
        // TextView, which goes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReceiverFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate the views while mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.userHeaderTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind and replaces any earlier bits, since a full
                // pass covers them all.
                mDirtyFlags = 0x8L;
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
        // An id this layout does not declare leaves variableSet false, which tells the caller the
        // variable was not taken.
        if (BR.fileContent == variableId) {
            setFileContent((cn.jpush.im.android.api.content.FileContent) variable);
        }
        else if (BR.showImage == variableId) {
            setShowImage((com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileContent(@Nullable cn.jpush.im.android.api.content.FileContent FileContent) {
        // Stored without a dirty bit or rebind, because no view reads it; setShowImage below
        // behaves the same way.
        this.mFileContent = FileContent;
    }
    @Override
    public void setShowImage(@Nullable com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick ShowImage) {
        this.mShowImage = ShowImage;
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter that runs during the
        // pass sets its bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MUserNameSubstringLengthMUserName2 = null;
        int MUserNameLength = 0;
        int MUserNameLengthMUserName2 = 0;
        java.lang.String mUserName = this.mUserName;

        // Mask 0xc matches a userName change (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // The start index is clamped at 0. "Li Hua" (6 chars) gives start 4 and "ua", and
                // "A" gives start 0 and "A". A null name leaves the header text null.
                if (mUserName != null) {
                    // read MUserName.length()
                    MUserNameLength = mUserName.length();
                }

                // read MUserName.length() - 2, not below the start of the name
                MUserNameLengthMUserName2 = Math.max(0, (MUserNameLength) - (2));

                if (mUserName != null) {
                    // read MUserName.substring(MUserName.length() - 2, MUserName.length())
                    MUserNameSubstringLengthMUserName2 = mUserName.substring(MUserNameLengthMUserName2, MUserNameLength);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userHeaderTv, MUserNameSubstringLengthMUserName2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
