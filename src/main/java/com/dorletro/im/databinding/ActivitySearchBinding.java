/*
 * Declares the view references and the bindable view model for the search layout, with static
 * inflate and bind factories tied to R.layout.activity_search. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the overloads that take one. Those
 * call ViewDataBinding.inflateInternal or bind. setViewModel is abstract and is implemented by
 * ActivitySearchBindingImpl, while getViewModel only returns the stored field.
 */
package com.dorletro.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletro.im.R;
import com.dorletro.im.ui.search.model.SearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView comeBackIv;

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

  /**
   * Written through setViewModel or setVariable in the subclass. No binding step in
   * ActivitySearchBindingImpl reads it, so it only serves getViewModel.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Receives the nine views the subclass found in the inflated tree. The order of the parameters
   * must match the casts in the subclass constructor.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView comeBackIv, ImageView noDataIcon, RelativeLayout noDataRl, ImageView search,
      LinearLayout searchContent, EditText searchEt, SmartRefreshLayout searchRefresh,
      RecyclerView searchResultList, LinearLayout searchRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comeBackIv = comeBackIv;
    this.noDataIcon = noDataIcon;
    this.noDataRl = noDataRl;
    this.search = search;
    this.searchContent = searchContent;
    this.searchEt = searchEt;
    this.searchRefresh = searchRefresh;
    this.searchResultList = searchResultList;
    this.searchRl = searchRl;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload with the default component.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view still has to be added to
   * a container.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from activity_search rather than inflating a new one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
