package com.dorletro.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorletro.im.BR;
import com.dorletro.im.R;

/**
 * Makes the member-sub row a click target: userHeader is only found by id, and the root
 * ConstraintLayout receives one click callback on the first rebind. Each click reads the current
 * listener and groupMemberInfo and calls the listener with the info if the listener is not null.
 * The setters record a dirty bit, notify observers and request a rebind, but executeBindings acts
 * only on bit 0x4, so no setter call changes any view.
 */
public class ItemGroupChatMemberSubBindingImpl extends ItemGroupChatMemberSubBinding implements com.dorletro.im.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array is filled by looking up this id, since the image view has
        // no expression of its own.
        sViewsWithIds.put(R.id.user_header, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;

    public ItemGroupChatMemberSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatMemberSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so bind(root) later reuses it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.dorletro.im.generated.callback.OnClickListener(this, 1);
        // Starts the first bind pass, which attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this narrows it to 0x4, the one bit
                // executeBindings reads.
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
            // Any id other than listener or groupMemberInfo is reported as not handled.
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
            // Bit 0x2 is recorded, yet executeBindings reads nothing for it, since the click path
            // looks up mGroupMemberInfo itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupMemberInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so nothing reaches this method with work to
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and reset under the lock so bits set meanwhile by a setter survive into the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.dorletro.im.ui.chat.group.adapter.GroupMemberAdapter.OnItemClickListener Listener = mListener;
        // groupMemberInfo
        com.dorletro.im.common.otber.bean.TrGroupMemberInfo groupMemberInfo = mGroupMemberInfo;

        // Example: flags 0x6 after both setters plus invalidateAll give 0x6 & 0x4 = 0x4, so the
        // callback is set; flags 0x3 give 0.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback9);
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



        // Reading the fields here means the latest setter values apply on the next click.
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
