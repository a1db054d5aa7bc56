package com.dorletro.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorletro.im.BR;
import com.dorletro.im.R;

/**
 * Binds the member-add row: the first rebind hangs one click callback on the root
 * ConstraintLayout, and each click hands the current groupMemberInfo to the current listener when
 * one is set. Setters store their value, OR a bit into mDirtyFlags, notify property observers and
 * request a rebind; executeBindings copies and clears the bits under the object lock and acts only
 * on bit 0x4. Because the click reads both fields when it fires, later setter calls change its
 * effect without touching any view.
 */
public class ItemGroupChatMemberAddBindingImpl extends ItemGroupChatMemberAddBinding implements com.dorletro.im.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // user_header carries no binding expression, so mapBindings finds it by id and puts it in
        // slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.user_header, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback20;

    public ItemGroupChatMemberAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatMemberAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind(view) returns it instead of
        // building another.
        setRootTag(root);
        // listeners
        mCallback20 = new com.dorletro.im.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone drives the only view work executeBindings does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings, and again after each setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable is not in this layout; a value
        // of the wrong type throws ClassCastException.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupMemberInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock as the setters means a bit set during this pass
        // stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.dorletro.im.ui.chat.group.adapter.GroupMemberAdapter.OnItemClickListener Listener = mListener;
        // groupMemberInfo
        com.dorletro.im.common.otber.bean.TrGroupMemberInfo groupMemberInfo = mGroupMemberInfo;

        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after invalidateAll the flags are 0x4, so 0x4 & 0x4 is non-zero and the
            // callback is attached; flags of 0x1 or 0x2 alone skip it.
            this.mboundView0.setOnClickListener(mCallback20);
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



        // With a null listener the click does nothing; a null groupMemberInfo is passed on
        // unchanged.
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
