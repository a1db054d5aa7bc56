/*
 * Holds typed references to the views of the fragment_chat layout, which include a RecyclerView
 * list, a SmartRefreshLayout and a title, along with one bindable ChatViewModel. The static
 * inflate and bind factories resolve a binding for that layout id through ViewDataBinding. Calls
 * without a component use DataBindingUtil's default component. The setter is abstract and is
 * supplied by the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorletro.im.R;
import com.dorletro.im.ui.conversation.model.ChatViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SmartRefreshLayout searchRefresh;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final ImageView showPop;

  @NonNull
  public final TextView titleTv;

  /**
   * Protected so the subclass setter writes it directly. getViewModel returns null until it is
   * set.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * _localFieldCount is the count of observable fields tracked by the base class. The subclass
   * passes 0.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList, ImageView search, SmartRefreshLayout searchRefresh,
      RelativeLayout searchRl, ImageView showPop, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.search = search;
    this.searchRefresh = searchRefresh;
    this.searchRl = searchRl;
    this.showPop = showPop;
    this.titleTv = titleTv;
  }

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the hierarchy is returned
    // detached.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached hierarchy without parent layout parameters.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the given view.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
