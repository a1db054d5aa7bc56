/*
 * Concrete binding for the group chat screen. The constructor maps the layout's 13 views into
 * slots, passes them to the base class, creates two click callbacks and marks everything dirty.
 * Setters store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the flags under the lock and applies only the parts whose bits are set. Clicks
 * come back through _internalCallbackOnClick with the callback's id.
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
import com.dorletro.im.ui.chat.group.model.GroupChatDetailsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds group_chat_details_activity: the title shows userName (the group's title), the header image
 * opens the group's details and btn_send sends. Dirty bits are 0x1 for viewModel, 0x2 for userName
 * and 0x4 for a full rebind.
 */
public class GroupChatDetailsActivityBindingImpl extends GroupChatDetailsActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 12 for views that have ids but no binding expression. Slots 0 to
     * 3 are the root, the title, the header image and the send button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.come_back_iv, 4);
        sViewsWithIds.put(R.id.smart_layout, 5);
        sViewsWithIds.put(R.id.chat_history_rv, 6);
        sViewsWithIds.put(R.id.input_ll, 7);
        sViewsWithIds.put(R.id.btn_voice_or_text, 8);
        sViewsWithIds.put(R.id.input_et, 9);
        sViewsWithIds.put(R.id.rl_multi_and_send, 10);
        sViewsWithIds.put(R.id.btn_face, 11);
        sViewsWithIds.put(R.id.btn_multimedia, 12);
    }
    // views
    @NonNull
    private final ImageView mboundView2;
    // listeners
    private final View.OnClickListener mCallback20;
    /**
     * mCallback20 has id 1 and opens user info; mCallback21 has id 2 and sends the message.
     */
    private final View.OnClickListener mCallback21;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GroupChatDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots, 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GroupChatDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (Button) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[4]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views, after the mapping has found them.
        this.btnSend.setTag(null);
        this.chatDetails.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings attaches the listeners and sets the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes every check in executeBindings,
                // because 0x6 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than viewModel or userName returns false and leaves both unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((GroupChatDetailsModel) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GroupChatDetailsModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch of executeBindings tests 0x1 alone, so a new view model changes no view.
            // Clicks read mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // Marks the title for update.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock, so a setter that runs during this pass sets bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String userName = mUserName;

        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSend.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback20);
        }
        // For example, after setUserName alone the flags are 0x2: the 0x4 test fails and the 0x6
        // test passes, so only the title is set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, userName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id is the one given to OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                GroupChatDetailsModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {
                    // The clicked view is passed on.
                    viewModel.gotoUserInfo(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                GroupChatDetailsModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendMessage();
                }
                break;
            }
        }
    }
}
