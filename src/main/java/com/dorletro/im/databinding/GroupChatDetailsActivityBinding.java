/*
 * Abstract binding for the group_chat_details_activity layout. It exposes the layout's views as
 * final fields and holds two bindable variables, a view model and a user name, whose setters the
 * subclass implements. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.dorletro.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dorletro.im.ui.chat.group.model.GroupChatDetailsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view field is assigned once in the constructor from views the subclass found.
 */
public abstract class GroupChatDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final ImageView btnMultimedia;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView btnVoiceOrText;

  @NonNull
  public final LinearLayout chatDetails;

  /**
   * The message history list, inside smartLayout.
   */
  @NonNull
  public final RecyclerView chatHistoryRv;

  @NonNull
  public final ImageView comeBackIv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputLl;

  @NonNull
  public final RelativeLayout rlMultiAndSend;

  /**
   * The refresh container around the history list.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Changed only through setViewModel, which also marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected GroupChatDetailsModel mViewModel;

  /**
   * Shown in titleTv after the next rebind.
   */
  @Bindable
  protected String mUserName;

  protected GroupChatDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFace, ImageView btnMultimedia, Button btnSend, ImageView btnVoiceOrText,
      LinearLayout chatDetails, RecyclerView chatHistoryRv, ImageView comeBackIv, EditText inputEt,
      LinearLayout inputLl, RelativeLayout rlMultiAndSend, SmartRefreshLayout smartLayout,
      TextView titleTv) {
    // The local field count is passed through from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFace = btnFace;
    this.btnMultimedia = btnMultimedia;
    this.btnSend = btnSend;
    this.btnVoiceOrText = btnVoiceOrText;
    this.chatDetails = chatDetails;
    this.chatHistoryRv = chatHistoryRv;
    this.comeBackIv = comeBackIv;
    this.inputEt = inputEt;
    this.inputLl = inputLl;
    this.rlMultiAndSend = rlMultiAndSend;
    this.smartLayout = smartLayout;
    this.titleTv = titleTv;
  }

  @Nullable
  public GroupChatDetailsModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this and sets a dirty bit.
   */
  public abstract void setViewModel(@Nullable GroupChatDetailsModel viewModel);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setUserName(@Nullable String userName);

  @NonNull
  public static GroupChatDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and builds the binding in one step.
    return ViewDataBinding.<GroupChatDetailsActivityBinding>inflateInternal(inflater, R.layout.group_chat_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChatDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attach is false, so the root gets no layout params from a container.
    return ViewDataBinding.<GroupChatDetailsActivityBinding>inflateInternal(inflater, R.layout.group_chat_details_activity, null, false, component);
  }

  @NonNull
  public static GroupChatDetailsActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the given component and casts the result to this type.
    return (GroupChatDetailsActivityBinding)bind(component, view, R.layout.group_chat_details_activity);
  }
}
