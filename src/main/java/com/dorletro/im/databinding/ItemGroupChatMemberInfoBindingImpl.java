package com.dorletro.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorletro.im.BR;

/**
 * Binds the member-info row: it shows the name from groupMemberInfo's userCompanyInfo in a
 * TextView, loads that record's photo into userHeader, and forwards clicks on the root to the
 * listener. Setters store a value, OR its bit into mDirtyFlags, notify observers and request a
 * rebind. executeBindings takes and clears the flags under the lock, then recomputes name and
 * photo when bit 0x2 or 0x4 is set and attaches the click callback only when 0x4 is set. The click
 * path reads the fields when it fires, so setting only the listener needs no view work.
 */
public class ItemGroupChatMemberInfoBindingImpl extends ItemGroupChatMemberInfoBinding implements com.dorletro.im.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view the bindings touch is found by its binding tag rather than by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback17;

    public ItemGroupChatMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, userHeader and the name TextView, at the indices their tags give.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Cleared like the other tagged views, since userHeader carries the photo binding.
        this.userHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.dorletro.im.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full refresh: both update blocks test a mask
                // that includes it.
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
        if (BR.listener == variableId) {
            setListener((com.dorletro.im.ui.chat.group.adapter.GroupMemberAdapter.OnItemClickListener) variable);
        }
        else if (BR.groupMemberInfo == variableId) {
            setGroupMemberInfo((com.dorletro.im.common.otber.bean.TrGroupMemberInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.dorletro.im.ui.chat.group.adapter.GroupMemberAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setGroupMemberInfo(@Nullable com.dorletro.im.common.otber.bean.TrGroupMemberInfo GroupMemberInfo) {
        this.mGroupMemberInfo = GroupMemberInfo;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread name and photo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupMemberInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields, changes inside a TrGroupMemberInfo never trigger a
        // rebind; only calling setGroupMemberInfo again refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied then zeroed under the lock so a setter running during the pass leaves its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.dorletro.im.ui.chat.group.adapter.GroupMemberAdapter.OnItemClickListener Listener = mListener;
        // groupMemberInfo
        com.dorletro.im.common.otber.bean.TrGroupMemberInfo groupMemberInfo = mGroupMemberInfo;
        // groupMemberInfo.userCompanyInfo
        com.cymeto.data_lib.db.tab.UserCompanyInfo groupMemberInfoUserCompanyInfo = null;
        // groupMemberInfo.userCompanyInfo.name
        java.lang.String groupMemberInfoUserCompanyInfoName = null;
        // groupMemberInfo.userCompanyInfo.photo
        java.lang.String groupMemberInfoUserCompanyInfoPhoto = null;

        // Mask 0x6 means groupMemberInfo changed or a full refresh. Example: after only
        // setGroupMemberInfo the flags are 0x2, 0x2 & 0x6 = 0x2, so text and image are recomputed;
        // after only setListener they are 0x1 and nothing here runs.
        if ((dirtyFlags & 0x6L) != 0) {


            if (groupMemberInfo != null) {
                // read groupMemberInfo.userCompanyInfo
                groupMemberInfoUserCompanyInfo = groupMemberInfo.getUserCompanyInfo();
            }


            // A null info or null userCompanyInfo leaves name and photo null, and those nulls are
            // still written to the views below.
            if (groupMemberInfoUserCompanyInfo != null) {
                // read groupMemberInfo.userCompanyInfo.photo
                groupMemberInfoUserCompanyInfoPhoto = groupMemberInfoUserCompanyInfo.getPhoto();
                // read groupMemberInfo.userCompanyInfo.name
                groupMemberInfoUserCompanyInfoName = groupMemberInfoUserCompanyInfo.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Flags of 0x2 alone give 0x2 & 0x4 = 0, so a new member does not reattach the
            // callback.
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupMemberInfoUserCompanyInfoName);
            com.dorletro.im.common.widget.ImageViewAttrAdapter.loadImage(this.userHeader, groupMemberInfoUserCompanyInfoPhoto);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.dorletro.im.ui.chat.group.adapter.GroupMemberAdapter.OnItemClickListener Listener = mListener;
        // groupMemberInfo
        com.dorletro.im.common.otber.bean.TrGroupMemberInfo groupMemberInfo = mGroupMemberInfo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // No listener means the click is ignored; groupMemberInfo goes to it as read, even if
        // null.
        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {


            Listener.itemClickListener(groupMemberInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): groupMemberInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
