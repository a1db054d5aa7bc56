/*
 * Implements the group info details binding. Each setter stores a value, marks a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits and pushes only the affected
 * values into the views. The first pass is forced by invalidateAll from the constructor, and it
 * also attaches five click listeners and one focus listener. Each listener carries a numeric
 * source id and calls back into this object, which reads mViewModel when the event fires and
 * dispatches to the matching view model method. mDirtyFlags is the state shared by the setters and
 * executeBindings, and it is only touched inside synchronized(this).
 */
package com.dorletro.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorletro.im.BR;
import com.dorletro.im.R;
import com.dorletro.im.generated.callback.OnClickListener;
import com.dorletro.im.generated.callback.OnFocusChangeListener;

public class ActivityGroupInfoDetailsBindingImpl extends ActivityGroupInfoDetailsBinding implements OnClickListener.Listener, OnFocusChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression take slots 9 to 12 of the bindings array.
        // Slots 0 to 8 hold the bound views that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_info, 9);
        sViewsWithIds.put(R.id.user_rv, 10);
        sViewsWithIds.put(R.id.group_check, 11);
        sViewsWithIds.put(R.id.group_num, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityGroupInfoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 13 views in the inflated tree in one walk and hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInfoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the lookup tag each bound view carried, now that the view is held in a field.
        this.comeBackIv.setTag(null);
        this.groupDescEt.setTag(null);
        this.groupNameEt.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleTv.setTag(null);
        this.updateGou.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 6);
        mCallback6 = new OnFocusChangeListener(this, 4);
        mCallback4 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Must come after the callbacks are created, because the first executeBindings attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10. Every test in executeBindings includes that bit, so the next
                // pass rebinds all three texts and all six listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the state unchanged and returns false. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.groupName == variableId) {
            setGroupName((String) variable);
        }
        else if (BR.memberNum == variableId) {
            setMemberNum((Integer) variable);
        }
        else if (BR.describer == variableId) {
            setDescriber((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorletro.im.ui.chat.group.model.GroupInfoDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupName(@Nullable String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            // Bit 0x1 is tested only by the group name text step, so a name change leaves the
            // title and the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupName);
        super.requestRebind();
    }
    public void setMemberNum(@Nullable Integer MemberNum) {
        this.mMemberNum = MemberNum;
        synchronized(this) {
            // Bit 0x2 drives both building the title string and setting it on titleTv.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.memberNum);
        super.requestRebind();
    }
    public void setDescriber(@Nullable String Describer) {
        this.mDescriber = Describer;
        synchronized(this) {
            // Bit 0x4 is tested only by the step that writes groupDescEt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.describer);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dorletro.im.ui.chat.group.model.GroupInfoDetailsModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No step in executeBindings tests bit 0x8. The callbacks read mViewModel when an
            // event fires, so a new view model takes effect without any view being rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs during this pass sets
            // a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupName = mGroupName;
        java.lang.Integer memberNum = mMemberNum;
        java.lang.String describer = mDescriber;
        java.lang.String memberNumTitle = null;
        com.dorletro.im.ui.chat.group.model.GroupInfoDetailsModel viewModel = mViewModel;

        // Example: setMemberNum(5) sets only 0x2. This step and the titleTv step run, while the
        // listener step and the two edit text steps are skipped. The title becomes the fixed
        // prefix, then 5, then a closing parenthesis.
        if ((dirtyFlags & 0x12L) != 0) {
                // title: '聊天信息(' + memberNum + ')'
                memberNumTitle = (("\u804a\u5929\u4fe1\u606f(") + (memberNum)) + (")");
        }
        // Runs only after invalidateAll, so the listeners are reattached once per full
        // invalidation, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.comeBackIv.setOnClickListener(mCallback4);
            this.groupDescEt.setOnFocusChangeListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.updateGou.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so an
            // unchanged value does not reset what the user is editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupDescEt, describer);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameEt, groupName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, memberNumTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorletro.im.ui.chat.group.model.GroupInfoDetailsModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read into a local once, so the null check and the call use the same
        // reference. When it is null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Each case passes the clicked view on to the view model. Id 4 has no case here
            // because it is used only by the focus listener.
            switch(sourceId) {
                case 6: {
                    viewModel.exitGroup(callbackArg_0);
                    break;
                }
                case 2: {
                    viewModel.exit(callbackArg_0);
                    break;
                }
                case 5: {
                    viewModel.deleteChatHistory(callbackArg_0);
                    break;
                }
                case 3: {
                    viewModel.updateGroupName(callbackArg_0);
                    break;
                }
                case 1: {
                    viewModel.hideSoftKeyboard(callbackArg_0);
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorletro.im.ui.chat.group.model.GroupInfoDetailsModel viewModel = mViewModel;
        // view.getText() != null
        boolean viewGetTextNotNull = false;
        // view.getText().toString()
        java.lang.String viewGetTextString = null;
        // view.getText()
        android.text.Editable viewGetText = null;
        // view
        android.widget.EditText view = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            view = (android.widget.EditText) callbackArg_0;
            if ((view) != (null)) {

                view.getText();

                viewGetText = view.getText();
                viewGetTextNotNull = (viewGetText) != (null);
                if (viewGetTextNotNull) {

                    view.getText().toString();

                    viewGetTextString = view.getText().toString();
                    // callbackArg_1 is true when the field gains focus and false when it loses it.
                    viewModel.groupDescEtChangFocus(viewGetTextString, callbackArg_1);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupName
        flag 1 (0x2L): memberNum
        flag 2 (0x4L): describer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
