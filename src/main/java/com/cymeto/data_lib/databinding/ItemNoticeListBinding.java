/*
 * Wraps the item_notice_list layout, a LinearLayout root holding five TextViews and one ImageView,
 * behind typed fields. The inflate overloads inflate the layout, add it to a parent if asked, and
 * hand the root to bind. bind looks up every child in a fixed order and builds the binding only
 * when all six are found.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeto.data_lib.R;

public final class ItemNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView gotoTipsTv;

  @NonNull
  public final ImageView iconTips;

  @NonNull
  public final TextView noticeTipsTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemNoticeListBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView gotoTipsTv, @NonNull ImageView iconTips, @NonNull TextView noticeTipsTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.gotoTipsTv = gotoTipsTv;
    this.iconTips = iconTips;
    this.noticeTipsTv = noticeTipsTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_list, parent, false);
    // Adding the view by hand after a detached inflate keeps root as the layout's own root, which
    // bind needs. With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a null result breaks out with id naming exactly the
    // first missing view. For example, if content_tv is found but goto_tips_tv is not, the message
    // names goto_tips_tv and the last four are never searched.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.goto_tips_tv;
      TextView gotoTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (gotoTipsTv == null) {
        break missingId;
      }

      id = R.id.icon_tips;
      ImageView iconTips = ViewBindings.findChildViewById(rootView, id);
      if (iconTips == null) {
        break missingId;
      }

      id = R.id.notice_tips_tv;
      TextView noticeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTipsTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemNoticeListBinding((LinearLayout) rootView, contentTv, gotoTipsTv, iconTips,
          noticeTipsTv, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
