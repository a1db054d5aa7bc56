/*
 * Implements the chat details activity binding. It maps the inflated views into an array, keeps a
 * bit mask of what changed, and on each rebind copies the company name into the title and wires
 * two click listeners. Setters store the value, set a bit, notify observers and request a rebind.
 * executeBindings later reads and clears the mask under the object lock and touches only the views
 * whose bits are set. Clicks on the send button and on the ImageView held in mboundView2 arrive at
 * _internalCallbackOnClick, which forwards them to the current view model when one is set.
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

import com.cymeto.data_lib.db.tab.UserCompanyInfo;
import com.dorletro.im.BR;
import com.dorletro.im.R;
import com.dorletro.im.generated.callback.OnClickListener;
import com.dorletro.im.ui.chat.conv.model.ChatDetailsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatDetailsActivityBindingImpl extends ChatDetailsActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed here: they
        // hold the root, the title, the ImageView kept in mboundView2 and the send button, whose
        // tags the constructor clears.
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
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ChatDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags are cleared once these views have been mapped into fields.
        this.btnSend.setTag(null);
        this.chatDetails.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 2);
        // Sets bit 0x8 so the first executeBindings attaches both click listeners and sets the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x8 remains. Because executeBindings tests 0xa,
                // which includes 0x8, a full invalidate also refreshes the title.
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
        // Returns false for an id this layout doesn't declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.userName == variableId) {
            setUserName((String) variable);
        }
        else if (BR.userCompanyInfo == variableId) {
            setUserCompanyInfo((UserCompanyInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChatDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserName(@Nullable String UserName) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mUserName.
        this.mUserName = UserName;
    }
    public void setUserCompanyInfo(@Nullable UserCompanyInfo UserCompanyInfo) {
        this.mUserCompanyInfo = UserCompanyInfo;
        synchronized(this) {
            // Bit 0x2 marks the company info as changed, and executeBindings tests it through the
            // 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userCompanyInfo);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row lead to a single pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable ChatDetailsModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is set, but no mask in executeBindings includes it. The view model is read
            // at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one synchronized block means a setter that runs
            // meanwhile sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        UserCompanyInfo userCompanyInfo = mUserCompanyInfo;
        String userCompanyInfoName = null;
        ChatDetailsModel viewModel = mViewModel;
        // userCompanyInfo != null
        boolean userCompanyInfoJavaLangObjectNull = false;

        // Example: after setUserCompanyInfo alone, dirtyFlags is 0x2, and 0x2 & 0xa is 0x2, so the
        // name is read. A null company info leaves userCompanyInfoName null, and the title is set
        // to null.
        if ((dirtyFlags & 0xaL) != 0) {
            userCompanyInfoJavaLangObjectNull = (userCompanyInfo) != (null);
            if (userCompanyInfoJavaLangObjectNull) {
                userCompanyInfoName = userCompanyInfo.getName();
            }
        }
        // Listeners are attached only on an invalidate pass. They look up mViewModel when clicked,
        // so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSend.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, userCompanyInfoName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The clicked view is
        // passed through to the view model.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ChatDetailsModel viewModel = mViewModel;

                // A click before setViewModel, or after setting it to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoUserInfo(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ChatDetailsModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendMessage(callbackArg_0);
                }
                break;
            }
        }
    }
}
