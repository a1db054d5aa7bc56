/*
 * Holds the views and bindable variables for the user-profile layout. The display values come from
 * a UserCompanyInfo record and the actions go to a UserInfoModel. Instances come from inflate or
 * bind using R.layout.activity_user_info. The abstract setters are where a subclass turns a new
 * value into a scheduled rebind.
 */
package com.dorletro.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymeto.data_lib.db.tab.UserCompanyInfo;
import com.dorletro.im.R;
import com.dorletro.im.ui.chat.userinfo.model.UserInfoModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView comeBackIv;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Receives the screen's actions. getViewModel returns whatever was last set, possibly null.
   */
  @Bindable
  protected UserInfoModel mViewModel;

  /**
   * Record whose fields fill the profile views. getUserCompanyInfo returns it as stored, possibly
   * null.
   */
  @Bindable
  protected UserCompanyInfo mUserCompanyInfo;

  /**
   * Only four views are exposed as public fields. The layout's other bound text views are held
   * privately by the subclass.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView comeBackIv, RelativeLayout headerRl, TextView titleTv, ImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comeBackIv = comeBackIv;
    this.headerRl = headerRl;
    this.titleTv = titleTv;
    this.userPhoto = userPhoto;
  }

  public abstract void setViewModel(@Nullable UserInfoModel viewModel);

  @Nullable
  public UserInfoModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserCompanyInfo(@Nullable UserCompanyInfo userCompanyInfo);

  @Nullable
  public UserCompanyInfo getUserCompanyInfo() {
    return mUserCompanyInfo;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated views are added
   * to root.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and no container layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_info instead of inflating a new one.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
