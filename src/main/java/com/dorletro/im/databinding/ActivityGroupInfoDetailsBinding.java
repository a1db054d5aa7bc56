/*
 * Declares the view references and four bindable values for the group info details layout, plus
 * static factories that inflate or bind it. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_group_info_details. The setters
 * are abstract and are implemented by ActivityGroupInfoDetailsBindingImpl, which also schedules
 * the view updates; the getters here only read the protected fields back.
 */
package com.dorletro.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.dorletro.im.R;
import com.dorletro.im.ui.chat.group.model.GroupInfoDetailsModel;

public abstract class ActivityGroupInfoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView comeBackIv;

  @NonNull
  public final LinearLayout groupCheck;

  @NonNull
  public final EditText groupDescEt;

  @NonNull
  public final EditText groupNameEt;

  @NonNull
  public final TextView groupNum;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topInfo;

  @NonNull
  public final ImageView updateGou;

  @NonNull
  public final RecyclerView userRv;

  /**
   * Read by executeBindings in the subclass to build the title text. A null value still produces a
   * title, because Java string concatenation writes the word null in its place.
   */
  @Bindable
  protected Integer mMemberNum;

  @Bindable
  protected String mGroupName;

  @Bindable
  protected String mDescriber;

  /**
   * The subclass callbacks read this field when a click or focus change happens, so events are
   * dropped while it is null.
   */
  @Bindable
  protected GroupInfoDetailsModel mViewModel;

  /**
   * Called only from subclass constructors, with views already found in the inflated tree. The
   * order of the parameters must match the casts made there. _localFieldCount tells the base class
   * how many observable fields it watches.
   */
  protected ActivityGroupInfoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView comeBackIv, LinearLayout groupCheck, EditText groupDescEt,
      EditText groupNameEt, TextView groupNum, TextView titleTv, RelativeLayout topInfo,
      ImageView updateGou, RecyclerView userRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comeBackIv = comeBackIv;
    this.groupCheck = groupCheck;
    this.groupDescEt = groupDescEt;
    this.groupNameEt = groupNameEt;
    this.groupNum = groupNum;
    this.titleTv = titleTv;
    this.topInfo = topInfo;
    this.updateGou = updateGou;
    this.userRv = userRv;
  }

  public abstract void setMemberNum(@Nullable Integer memberNum);

  @Nullable
  public Integer getMemberNum() {
    return mMemberNum;
  }

  public abstract void setGroupName(@Nullable String groupName);

  @Nullable
  public String getGroupName() {
    return mGroupName;
  }

  public abstract void setDescriber(@Nullable String describer);

  @Nullable
  public String getDescriber() {
    return mDescriber;
  }

  public abstract void setViewModel(@Nullable GroupInfoDetailsModel viewModel);

  @Nullable
  public GroupInfoDetailsModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. With a null root, the layout
   * gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityGroupInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInfoDetailsBinding>inflateInternal(inflater, R.layout.activity_group_info_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInfoDetailsBinding>inflateInternal(inflater, R.layout.activity_group_info_details, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_group_info_details instead of
   * inflating a new one.
   */
  public static ActivityGroupInfoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInfoDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupInfoDetailsBinding)bind(component, view, R.layout.activity_group_info_details);
  }
}
