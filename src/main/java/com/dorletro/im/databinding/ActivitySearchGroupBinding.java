/*
 * Declares the view references and the bindable view model for the group search layout, plus
 * static factories that inflate or bind it through ViewDataBinding with
 * R.layout.activity_search_group. It holds the same search field, refresh layout, result list and
 * no-data views as ActivitySearchBinding. It adds groupNameEt, groupNameLl, clearTv, confirmTv,
 * addContentTv, addList and a HorizontalScrollView. Factory overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one. setViewModel is
 * abstract and left to a concrete subclass.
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

import com.dorletro.im.R;
import com.dorletro.im.ui.search.model.GroupSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchGroupBinding extends ViewDataBinding {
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
   * Written only by a subclass setter. getViewModel returns it as it is, so callers must handle
   * null before a view model is set.
   */
  @Bindable
  protected GroupSearchViewModel mViewModel;

  /**
   * Takes sixteen views and stores each in a final field. A subclass must pass them in this order
   * after locating them in the inflated tree.
   */
  protected ActivitySearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addContentTv, LinearLayout addList, ImageView clearTv, ImageView comeBackIv,
      TextView confirmTv, EditText groupNameEt, LinearLayout groupNameLl, ImageView noDataIcon,
      RelativeLayout noDataRl, ImageView search, LinearLayout searchContent, EditText searchEt,
      SmartRefreshLayout searchRefresh, RecyclerView searchResultList, LinearLayout searchRl,
      HorizontalScrollView textScroll) {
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

  public abstract void setViewModel(@Nullable GroupSearchViewModel viewModel);

  @Nullable
  public GroupSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated, and inflateInternal returns the binding for it
    // already typed as this class.
    return ViewDataBinding.<ActivitySearchGroupBinding>inflateInternal(inflater, R.layout.activity_search_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view in
   * a container.
   */
  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGroupBinding>inflateInternal(inflater, R.layout.activity_search_group, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_search_group, using the default
   * component.
   */
  public static ActivitySearchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that bind returns for this layout id to this class.
    return (ActivitySearchGroupBinding)bind(component, view, R.layout.activity_search_group);
  }
}
