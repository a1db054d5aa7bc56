/*
 * Holds typed references to the views of the chat_details_fragment layout and to its two bindable
 * variables, a ChatDetailsViewModel and a user name. The static inflate and bind factories resolve
 * a binding for that layout id through ViewDataBinding. Calls without a component use
 * DataBindingUtil's default component. The setters are abstract and are supplied by the concrete
 * subclass, which decides how a new value reaches the views.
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
import com.dorletro.im.ui.chat.conv.model.ChatDetailsViewModel;

public abstract class ChatDetailsFragmentBinding extends ViewDataBinding {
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
  public final RelativeLayout rlMultiAndSend;

  @NonNull
  public final TextView titleTv;

  /**
   * Protected so subclass setters write them directly. The getters return null until the matching
   * setter runs.
   */
  @Bindable
  protected ChatDetailsViewModel mViewModel;

  @Bindable
  protected String mUserName;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The subclass passes
   * 0 along with its already cast views.
   */
  protected ChatDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFace, ImageView btnMultimedia, Button btnSend, ImageView btnVoiceOrText,
      LinearLayout chatDetails, RecyclerView chatHistoryRv, ImageView comeBackIv, EditText inputEt,
      RelativeLayout rlMultiAndSend, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFace = btnFace;
    this.btnMultimedia = btnMultimedia;
    this.btnSend = btnSend;
    this.btnVoiceOrText = btnVoiceOrText;
    this.chatDetails = chatDetails;
    this.chatHistoryRv = chatHistoryRv;
    this.comeBackIv = comeBackIv;
    this.inputEt = inputEt;
    this.rlMultiAndSend = rlMultiAndSend;
    this.titleTv = titleTv;
  }

  @Nullable
  public ChatDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the subclass can mark the value changed and schedule a rebind when it is set.
   */
  public abstract void setViewModel(@Nullable ChatDetailsViewModel viewModel);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setUserName(@Nullable String userName);

  @NonNull
  public static ChatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned hierarchy
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatDetailsFragmentBinding>inflateInternal(inflater, R.layout.chat_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached hierarchy without parent layout parameters.
    return ViewDataBinding.<ChatDetailsFragmentBinding>inflateInternal(inflater, R.layout.chat_details_fragment, null, false, component);
  }

  @NonNull
  public static ChatDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup pick the binding class for an already inflated view.
    return (ChatDetailsFragmentBinding)bind(component, view, R.layout.chat_details_fragment);
  }
}
