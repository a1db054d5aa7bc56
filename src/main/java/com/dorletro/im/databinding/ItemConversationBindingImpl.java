/*
 * Fills a conversation row from two independent variables: the name string goes into one TextView
 * and the conversation's latest text into another. Each setter records its own dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then redraws only
 * the views whose mask matches, so a name change leaves the message text alone. The avatar view is
 * located by id and bound to no variable, and the constructor calls invalidateAll so the first
 * pass fills both texts.
 */
package com.dorletro.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletro.im.BR;
import com.dorletro.im.R;

/**
 * Binds one row of the conversation list: the name and the conversation's latest message. The text
 * avatar (user_header) is set by ConversationAdapter.
 */
public class ItemConversationBindingImpl extends ItemConversationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // user_header has an id but no binding expression, so it is mapped by id into slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_header, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the name, 2 the latest text and 3 the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 conversation, 0x2 name, 0x4 full refresh.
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
        // Only BR.conversation and BR.name are accepted. Any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (BR.conversation == variableId) {
            setConversation((cn.jpush.im.android.api.model.Conversation) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable cn.jpush.im.android.api.model.Conversation Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conversation);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so only the setters and invalidateAll schedule rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A setter that fires during this pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        cn.jpush.im.android.api.model.Conversation conversation = mConversation;
        java.lang.String conversationLatestText = null;
        java.lang.String name = mName;

        // 0x5 matches a conversation change or a full refresh. A null conversation yields null
        // latest text, which is then set on the second view.
        if ((dirtyFlags & 0x5L) != 0) {

                if (conversation != null) {
                    // read conversation.latestText
                    conversationLatestText = conversation.getLatestText();
                }
        }
        // 0x6 matches a name change or a full refresh. Example: after only setName the flags are
        // 0x2, so 0x2 & 0x6 = 0x2 rewrites the name, while 0x2 & 0x5 = 0 skips the message text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, conversationLatestText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
