/*
 * Binds the activity_study_online layout: a header row with a back image and a title text, a
 * LinearLayout, a progress bar and a BridgeWebView, all under a RelativeLayout root. inflate
 * creates the views and hands the root to bind. bind checks six children in field order and builds
 * the holder only when all are found; otherwise it throws, naming the first missing one.
 * webviewParent and getRoot return the same root object.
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

public final class ActivityStudyOnlineBinding implements ViewBinding {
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

  private ActivityStudyOnlineBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityStudyOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens separately below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_study_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a shared exit: each failed lookup breaks to the error code after the
    // block, so the throw is written once.
    missingId: {
      // id is assigned before each lookup, so at a break it holds the missing view's id. For
      // example, if the first four views exist but header_content does not, the message names
      // header_content and header_rl is never checked.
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

      // webviewParent is the root itself. The child lookup never examines the root, so the root is
      // cast instead of searched. A non-RelativeLayout root throws ClassCastException.
      RelativeLayout webviewParent = (RelativeLayout) rootView;

      return new ActivityStudyOnlineBinding((RelativeLayout) rootView, changChannelId,
          dsMainProgress, dsWebviewMain, headerBack, headerContent, headerRl, webviewParent);
    }
    // Reached only through a break, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
