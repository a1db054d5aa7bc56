/*
 * Shows one UserCompanyInfo record on the user-profile screen and sends the back-arrow tap to the
 * view model's finishOwner. setUserCompanyInfo and setViewModel each store their value, set a
 * dirty bit and request a rebind. executeBindings clears the bits under the lock. When the record
 * has changed or a full invalidation is pending, it copies the name into both the title and a body
 * text view, puts the position name, phone and jg_user_name into three other text views, and loads
 * the photo into userPhoto. Setting only the view model updates no views, because clicks read the
 * model when they occur.
 */
package com.dorletro.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletro.im.BR;
import com.dorletro.im.R;
import com.dorletro.im.ui.chat.userinfo.model.UserInfoModel;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements com.dorletro.im.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_rl, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 through 8, cover every view listed in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.comeBackIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four body text views have no public field. They are held here as mboundView4 to
        // mboundView7 and written only by executeBindings.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleTv.setTag(null);
        this.userPhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.dorletro.im.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in mask 0x5, so a full invalidation also redraws every record
                // field. The listener is attached only under this bit.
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
        // Dispatches by variable id. An unknown id returns false and leaves the binding unchanged.
        if (BR.userCompanyInfo == variableId) {
            setUserCompanyInfo((com.cymeto.data_lib.db.tab.UserCompanyInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCompanyInfo(@Nullable com.cymeto.data_lib.db.tab.UserCompanyInfo UserCompanyInfo) {
        this.mUserCompanyInfo = UserCompanyInfo;
        synchronized(this) {
            // Bit 0x1 refreshes all six record-driven views through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userCompanyInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UserInfoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither update mask (0x4 or 0x5), so a new model causes a binding
            // pass that changes no view.
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing the flags together keeps a setter that runs during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cymeto.data_lib.db.tab.UserCompanyInfo userCompanyInfo = mUserCompanyInfo;
        java.lang.String userCompanyInfoPositionName = null;
        java.lang.String userCompanyInfoPhone = null;
        java.lang.String userCompanyInfoName = null;
        java.lang.String userCompanyInfoPhoto = null;
        java.lang.String userCompanyInfoJgUserName = null;

        // 0x5 matches a record change or a full invalidation. All five getters are read together,
        // so they come from the same record.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null record all five values stay null. The text views are given null text
                // and loadImage is passed null.
                if (userCompanyInfo != null) {
                    // read userCompanyInfo.position_name
                    userCompanyInfoPositionName = userCompanyInfo.getPosition_name();
                    // read userCompanyInfo.phone
                    userCompanyInfoPhone = userCompanyInfo.getPhone();
                    // read userCompanyInfo.name
                    userCompanyInfoName = userCompanyInfo.getName();
                    // read userCompanyInfo.photo
                    userCompanyInfoPhoto = userCompanyInfo.getPhoto();
                    // read userCompanyInfo.jg_user_name
                    userCompanyInfoJgUserName = userCompanyInfo.getJg_user_name();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.comeBackIv.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name is written twice, to mboundView4 and to titleTv, so the header title and
            // the body name match after every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userCompanyInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userCompanyInfoPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userCompanyInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userCompanyInfoJgUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, userCompanyInfoName);
            // The photo string goes through the app's ImageViewAttrAdapter.loadImage instead of a
            // text setter.
            com.dorletro.im.common.widget.ImageViewAttrAdapter.loadImage(this.userPhoto, userCompanyInfoPhoto);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.dorletro.im.ui.chat.userinfo.model.UserInfoModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is checked when the click happens. With none set, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.finishOwner(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCompanyInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
