/*
 * Implements the chat details fragment binding. It maps the inflated views into an array, tracks
 * changed variables in a bit mask, and on each rebind puts the user name into the title and
 * attaches a send-button listener. Setters store the value, set a bit, notify observers and
 * request a rebind. executeBindings reads and clears the mask under the object lock and applies
 * only what its bits select. A send click goes through _internalCallbackOnClick to the view
 * model's sendMessage when a view model is set.
 */
package com.dorletro.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletro.im.BR;
import com.dorletro.im.R;
import com.dorletro.im.generated.callback.OnClickListener;
import com.dorletro.im.ui.chat.conv.model.ChatDetailsViewModel;

public class ChatDetailsFragmentBindingImpl extends ChatDetailsFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are not listed; they hold the root, the title and the send button, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.come_back_iv, 3);
        sViewsWithIds.put(R.id.chat_history_rv, 4);
        sViewsWithIds.put(R.id.btn_voice_or_text, 5);
        sViewsWithIds.put(R.id.input_et, 6);
        sViewsWithIds.put(R.id.rl_multi_and_send, 7);
        sViewsWithIds.put(R.id.btn_face, 8);
        sViewsWithIds.put(R.id.btn_multimedia, 9);
    }
    // listeners
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ChatDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (Button) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[3]
            , (EditText) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[1]
            );
        this.btnSend.setTag(null);
        this.chatDetails.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which executeBindings tests for the listener and, through the
                // 0x5 mask, for the title as well.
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
        if (BR.userName == variableId) {
            setUserName((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChatDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // Bit 0x1 marks the name as changed and is tested through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ChatDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings tests no mask that includes it. The view model
            // is read when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String userName = mUserName;
        ChatDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on an invalidate pass. The listener looks up mViewModel at click time.
            this.btnSend.setOnClickListener(mCallback2);
        }
        // Example: after setUserName alone, dirtyFlags is 0x1, and 0x1 & 0x5 is 0x1, so the title
        // shows the new name, or null if the name was set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, userName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChatDetailsViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks before a view model is set, or after it is set to null, are ignored. Unlike the
        // activity binding, sendMessage here receives no view.
        if (viewModelJavaLangObjectNull) {
            viewModel.sendMessage();
        }
    }
}
