/*
 * Fills the add-group-member screen from three inputs. groupInfo supplies the group name shown in
 * groupNameEt, managerType decides whether addList and confirmTv are visible, and the view model
 * supplies addContentTv's text and handles confirmTv clicks. Each setter stores its value, sets
 * its own dirty bit and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views whose inputs changed. A full invalidation (0x8) attaches the
 * click listener again and, through the combined masks, refreshes every bound view.
 */
package com.dorletro.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletro.im.BR;
import com.dorletro.im.R;
import com.dorletro.im.ui.chat.group.model.SubAddGroupMemberModel;

public class ActivitySubAddGroupMemberBindingImpl extends ActivitySubAddGroupMemberBinding implements com.dorletro.im.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_content, 5);
        sViewsWithIds.put(R.id.come_back_iv, 6);
        sViewsWithIds.put(R.id.search_rl, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.search_et, 9);
        sViewsWithIds.put(R.id.group_name_ll, 10);
        sViewsWithIds.put(R.id.text_scroll, 11);
        sViewsWithIds.put(R.id.clear_tv, 12);
        sViewsWithIds.put(R.id.search_refresh, 13);
        sViewsWithIds.put(R.id.search_result_list, 14);
        sViewsWithIds.put(R.id.no_data_rl, 15);
        sViewsWithIds.put(R.id.no_data_icon, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySubAddGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indices 0 through 16, which match the highest index used in the cast
        // list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySubAddGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[11]
            );
        // The lookup tags on the four tagged views and the root are cleared once the views are
        // held in fields.
        this.addContentTv.setTag(null);
        this.addList.setTag(null);
        this.confirmTv.setTag(null);
        this.groupNameEt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorletro.im.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed. 0x8 alone matches the masks 0x9, 0xa and
                // 0xc used below, so a full invalidation redraws every bound view.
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
        // Dispatches by variable id. An unknown id returns false without changing state, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.groupInfo == variableId) {
            setGroupInfo((cn.jpush.im.android.api.model.GroupInfo) variable);
        }
        else if (BR.managerType == variableId) {
            setManagerType((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SubAddGroupMemberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupInfo(@Nullable cn.jpush.im.android.api.model.GroupInfo GroupInfo) {
        this.mGroupInfo = GroupInfo;
        synchronized(this) {
            // Bit 0x1 reaches only the group-name update, which uses mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupInfo);
        super.requestRebind();
    }
    @Override
    public void setManagerType(@Nullable java.lang.Integer ManagerType) {
        this.mManagerType = ManagerType;
        synchronized(this) {
            // Bit 0x2 reaches only the visibility update, which uses mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.managerType);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SubAddGroupMemberModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes only addContentTv. Clicks already read mViewModel directly, so the
            // listener does not need to be attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass queues another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same value.
        cn.jpush.im.android.api.model.GroupInfo groupInfo = mGroupInfo;
        java.lang.Integer managerType = mManagerType;
        int androidxDatabindingViewDataBindingSafeUnboxManagerType = 0;
        com.dorletro.im.ui.chat.group.model.SubAddGroupMemberModel viewModel = mViewModel;
        int managerTypeViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxManagerTypeMone = false;
        java.lang.String groupInfoGroupName = null;
        java.lang.String viewModelMSelectName = null;

        // 0xb is 0x1 | 0x2 | 0x8. The inner 0x9 test then limits the group-name read to a
        // groupInfo change or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null group the name stays null, and groupNameEt is given null text
                    // below.
                    if (groupInfo != null) {
                        // read groupInfo.groupName
                        groupInfoGroupName = groupInfo.getGroupName();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // read ManagerType.intValue()
                androidxDatabindingViewDataBindingSafeUnboxManagerType = androidx.databinding.ViewDataBinding.safeUnbox(managerType);

                // read ManagerType == 1
                androidxDatabindingViewDataBindingSafeUnboxManagerTypeMone = (androidxDatabindingViewDataBindingSafeUnboxManagerType) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxManagerTypeMone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read managerTypeViewVISIBLEViewGONE
                managerTypeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxManagerTypeMone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // 0xc matches a model change or a full invalidation. With no model the selected name stays
        // null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mSelectName
                    viewModelMSelectName = viewModel.getMSelectName();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addContentTv, viewModelMSelectName);
        }
        // addList and confirmTv get the same visibility, so the confirm button is hidden exactly
        // when the list is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.addList.setVisibility(managerTypeViewVISIBLEViewGONE);
            this.confirmTv.setVisibility(managerTypeViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full invalidation, which the constructor triggers
        // through invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmTv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameEt, groupInfoGroupName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.dorletro.im.ui.chat.group.model.SubAddGroupMemberModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is checked when the click happens. If none is set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.addMember(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupInfo
        flag 1 (0x2L): managerType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ManagerType == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ManagerType == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
