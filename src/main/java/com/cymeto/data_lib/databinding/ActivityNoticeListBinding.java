/*
 * Binds activity_notice_list to typed views: a back image, a header, an empty-state image and its
 * container, a RecyclerView, a SmartRefreshLayout and a title. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind resolves each id in turn and either
 * returns a fully populated binding or throws. Fields are final and set once in the private
 * constructor, so they always refer to views of that one inflated tree.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeto.data_lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoticeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView comeBackIv;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final SmartRefreshLayout searchRefresh;

  @NonNull
  public final TextView titleTv;

  private ActivityNoticeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView comeBackIv, @NonNull RelativeLayout headerRl, @NonNull ImageView noDataIv,
      @NonNull RelativeLayout noDataLayout, @NonNull RecyclerView noticeList,
      @NonNull SmartRefreshLayout searchRefresh, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.comeBackIv = comeBackIv;
    this.headerRl = headerRl;
    this.noDataIv = noDataIv;
    this.noDataLayout = noDataLayout;
    this.noticeList = noticeList;
    this.searchRefresh = searchRefresh;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's
    // layout_ attributes in the XML are therefore not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order below, and only the first absent one is reported. For example,
    // if both no_data_iv and title_tv are absent, the message names no_data_iv.
    missingId: {
      id = R.id.come_back_iv;
      ImageView comeBackIv = ViewBindings.findChildViewById(rootView, id);
      if (comeBackIv == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.notice_list;
      // findChildViewById returns whatever type the assignment asks for. A view with this id that
      // is not a RecyclerView therefore fails with ClassCastException here, rather than coming
      // back null.
      RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.search_refresh;
      SmartRefreshLayout searchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchRefresh == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityNoticeListBinding((RelativeLayout) rootView, comeBackIv, headerRl,
          noDataIv, noDataLayout, noticeList, searchRefresh, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
