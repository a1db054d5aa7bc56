/*
 * Holds typed references to the views of the chat_details_activity layout and to its three
 * bindable variables, and offers static inflate and bind entry points. Each inflate overload
 * without a component passes DataBindingUtil's default component to the overload that takes one.
 * That overload calls ViewDataBinding.inflateInternal with this layout id, and bind goes through
 * ViewDataBinding.bind the same way. The setters are abstract and are supplied by the concrete
 * subclass. Callers get an instance from these factories and then assign the variables, which the
 * next rebind reads.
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

import com.cymeto.data_lib.db.tab.UserCompanyInfo;
import com.dorletro.im.R;
import com.dorletro.im.ui.chat.conv.model.ChatDetailsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChatDetailsActivityBinding extends ViewDataBinding {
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

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * The bindable variables are protected so subclass setters can write them directly. Each getter
   * returns the stored value, which is null until its setter runs.
   */
  @Bindable
  protected UserCompanyInfo mUserCompanyInfo;

  @Bindable
  protected ChatDetailsModel mViewModel;

  @Bindable
  protected String mUserName;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields it tracks. The
   * subclass passes 0 here, together with views it has already cast from its bindings array.
   */
  protected ChatDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFace, ImageView btnMultimedia, Button btnSend, ImageView btnVoiceOrText,
      LinearLayout chatDetails, RecyclerView chatHistoryRv, ImageView comeBackIv, EditText inputEt,
      LinearLayout inputLl, RelativeLayout rlMultiAndSend, SmartRefreshLayout smartLayout,
      TextView titleTv) {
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
  public UserCompanyInfo getUserCompanyInfo() {
    return mUserCompanyInfo;
  }

  /**
   * Abstract so the subclass decides what setting the value triggers, such as marking it changed
   * and scheduling a rebind.
   */
  public abstract void setUserCompanyInfo(@Nullable UserCompanyInfo userCompanyInfo);

  @Nullable
  public ChatDetailsModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChatDetailsModel viewModel);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setUserName(@Nullable String userName);

  @NonNull
  public static ChatDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout parameters and the hierarchy is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatDetailsActivityBinding>inflateInternal(inflater, R.layout.chat_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<ChatDetailsActivityBinding>inflateInternal(inflater, R.layout.chat_details_activity, null, false, component);
  }

  @NonNull
  public static ChatDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for a view that was
    // already inflated.
    return (ChatDetailsActivityBinding)bind(component, view, R.layout.chat_details_activity);
  }
}
