/*
 * Binds the activity_erp layout to typed fields. The RelativeLayout root holds header views
 * (header_back, header_content, header_rl), a LinearLayout with id chang_channel_id, a progress
 * bar and a BridgeWebView. inflate() builds the tree and passes it to bind(), which resolves six
 * children by id in a fixed order and throws on the first absent one; webviewParent is simply the
 * root reused.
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

public final class ActivityErpBinding implements ViewBinding {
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

  /**
   * Refers to the root layout itself, not a distinct child view.
   */
  @NonNull
  public final RelativeLayout webviewParent;

  private ActivityErpBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityErpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the returned root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attach step; the layout still
    // takes its parameters from parent when one is given.
    View root = inflater.inflate(R.layout.activity_erp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each block assigns id first, so after a break it holds the id of the lookup that returned
    // null; there are six lookups, one per child field.
    missingId: {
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

      // Cast of the root, the same as in the constructor call; a root of any other type throws
      // ClassCastException here.
      RelativeLayout webviewParent = (RelativeLayout) rootView;

      return new ActivityErpBinding((RelativeLayout) rootView, changChannelId, dsMainProgress,
          dsWebviewMain, headerBack, headerContent, headerRl, webviewParent);
    }
    // Turns the failing id into its resource name, so the NullPointerException says which view,
    // such as header_content, was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
