/*
 * Binds activity_simple: a RelativeLayout root holding a LinearLayout, a progress bar, a
 * BridgeWebView and a header RelativeLayout with a back image and a content text. inflate builds
 * the tree and hands the root to bind, which resolves six ids in order. bind returns a binding
 * only when all six are present. The seventh view, webviewParent, is the root itself, so two
 * fields hold the same object.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.cymeto.data_lib.R;

public final class ActivitySimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changChannelId;

  @NonNull
  public final ProgressBar dsMainProgress;

  @NonNull
  public final BridgeWebView dsWebviewMain;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final TextView headerContent;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final RelativeLayout webviewParent;

  private ActivitySimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changChannelId, @NonNull ProgressBar dsMainProgress,
      @NonNull BridgeWebView dsWebviewMain, @NonNull ImageView headerBack,
      @NonNull TextView headerContent, @NonNull RelativeLayout headerRl,
      @NonNull RelativeLayout webviewParent) {
    this.rootView = rootView;
    this.changChannelId = changChannelId;
    this.dsMainProgress = dsMainProgress;
    this.dsWebviewMain = dsWebviewMain;
    this.headerBack = headerBack;
    this.headerContent = headerContent;
    this.headerRl = headerRl;
    this.webviewParent = webviewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens afterwards, and a true flag with
    // a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is checked first, so a layout lacking this LinearLayout reports chang_channel_id
      // even when later ids are also absent.
      id = R.id.chang_channel_id;
      LinearLayout changChannelId = ViewBindings.findChildViewById(rootView, id);
      if (changChannelId == null) {
        break missingId;
      }

      id = R.id.ds_main_progress;
      ProgressBar dsMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (dsMainProgress == null) {
        break missingId;
      }

      id = R.id.ds_webview_main;
      // A view with this id that is not a BridgeWebView fails with ClassCastException here, not
      // through the missing-id message.
      BridgeWebView dsWebviewMain = ViewBindings.findChildViewById(rootView, id);
      if (dsWebviewMain == null) {
        break missingId;
      }

      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_content;
      TextView headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      // No lookup is made, so this view can never be reported missing. The cast throws
      // ClassCastException unless the root is a RelativeLayout.
      RelativeLayout webviewParent = (RelativeLayout) rootView;

      return new ActivitySimpleBinding((RelativeLayout) rootView, changChannelId, dsMainProgress,
          dsWebviewMain, headerBack, headerContent, headerRl, webviewParent);
    }
    // getResourceName yields the package:type/name form of the id, so the message ends in
    // something like id/header_rl rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
