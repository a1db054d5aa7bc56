/*
 * Declares the typed view fields and bindable variables for the add-group-member layout, and
 * leaves the setters abstract so a subclass decides how each change becomes a view update. Callers
 * get an instance from inflate or bind, both of which resolve
 * R.layout.activity_sub_add_group_member. They then supply managerType, groupInfo and viewModel
 * through the setters. The view fields are final and are fixed when the object is built.
 */
package com.dorletro.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.GroupInfo;

import com.dorletro.im.R;
import com.dorletro.im.ui.chat.group.model.SubAddGroupMemberModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 添加群成员的页面
 */
public abstract class ActivitySubAddGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView addContentTv;

  @NonNull
  public final LinearLayout addList;

  @NonNull
  public final ImageView clearTv;

  @NonNull
  public final ImageView comeBackIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText groupNameEt;

  @NonNull
  public final LinearLayout groupNameLl;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final RelativeLayout noDataRl;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRefreshLayout searchRefresh;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final LinearLayout searchRl;

  @NonNull
  public final HorizontalScrollView textScroll;

  /**
   * Boxed Integer, so null (unset) is kept apart from every number. getManagerType returns it
   * exactly as stored.
   */
  @Bindable
  protected Integer mManagerType;

  /**
   * Group whose details the screen shows. It is set through setGroupInfo and may be null.
   */
  @Bindable
  protected GroupInfo mGroupInfo;

  /**
   * Model that handles the screen's actions. getViewModel returns null until a model has been set.
   */
  @Bindable
  protected SubAddGroupMemberModel mViewModel;

  /**
   * The views arrive already looked up by the subclass, in this fixed parameter order. Several
   * parameters share a type, so a view passed in the wrong position would compile but would be
   * stored under the wrong field.
   */
  protected ActivitySubAddGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addContentTv, LinearLayout addList, ImageView clearTv,
      ImageView comeBackIv, TextView confirmTv, EditText groupNameEt, LinearLayout groupNameLl,
      ImageView noDataIcon, RelativeLayout noDataRl, ImageView search, LinearLayout searchContent,
      EditText searchEt, SmartRefreshLayout searchRefresh, RecyclerView searchResultList,
      LinearLayout searchRl, HorizontalScrollView textScroll) {
    // _localFieldCount tells the base class how many observable fields this binding may listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.addContentTv = addContentTv;
    this.addList = addList;
    this.clearTv = clearTv;
    this.comeBackIv = comeBackIv;
    this.confirmTv = confirmTv;
    this.groupNameEt = groupNameEt;
    this.groupNameLl = groupNameLl;
    this.noDataIcon = noDataIcon;
    this.noDataRl = noDataRl;
    this.search = search;
    this.searchContent = searchContent;
    this.searchEt = searchEt;
    this.searchRefresh = searchRefresh;
    this.searchResultList = searchResultList;
    this.searchRl = searchRl;
    this.textScroll = textScroll;
  }

  /**
   * In the subclass this stores the value, sets its dirty bit, notifies property listeners and
   * requests a rebind. The views change only on the later binding pass.
   */
  public abstract void setManagerType(@Nullable Integer managerType);

  @Nullable
  public Integer getManagerType() {
    return mManagerType;
  }

  /**
   * Same pattern as setManagerType, but it drives the group-name text.
   */
  public abstract void setGroupInfo(@Nullable GroupInfo groupInfo);

  @Nullable
  public GroupInfo getGroupInfo() {
    return mGroupInfo;
  }

  /**
   * Same pattern, for the model that supplies the selected-name text and handles confirm clicks.
   */
  public abstract void setViewModel(@Nullable SubAddGroupMemberModel viewModel);

  @Nullable
  public SubAddGroupMemberModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default binding component. When attachToRoot is true the new
   * views are added to root.
   */
  @NonNull
  public static ActivitySubAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for it, typed as
    // this class.
    return ViewDataBinding.<ActivitySubAddGroupMemberBinding>inflateInternal(inflater, R.layout.activity_sub_add_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply container layout parameters, and the view is
    // returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubAddGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubAddGroupMemberBinding>inflateInternal(inflater, R.layout.activity_sub_add_group_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivitySubAddGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubAddGroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view. The result is cast to this
    // type.
    return (ActivitySubAddGroupMemberBinding)bind(component, view, R.layout.activity_sub_add_group_member);
  }
}
