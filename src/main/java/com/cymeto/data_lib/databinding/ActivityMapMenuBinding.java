/*
 * Binds the activity_map_menu layout, a RelativeLayout root with a progress bar and a
 * BridgeWebView, to typed fields, and also exposes the root as webviewParent. Views come either
 * from inflate(), which inflates and then binds, or from bind() on an existing tree. The object is
 * built only after both child lookups succeed.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.cymeto.data_lib.R;

public final class ActivityMapMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dsMainProgress;

  @NonNull
  public final BridgeWebView dsWebviewMain;

  /**
   * Holds the root layout again; no separate child stands behind it.
   */
  @NonNull
  public final RelativeLayout webviewParent;

  private ActivityMapMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dsMainProgress, @NonNull BridgeWebView dsWebviewMain,
      @NonNull RelativeLayout webviewParent) {
    this.rootView = rootView;
    this.dsMainProgress = dsMainProgress;
    this.dsWebviewMain = dsWebviewMain;
    this.webviewParent = webviewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id is stored before searching, so the error path below can name whichever lookup
      // failed.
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

      RelativeLayout webviewParent = (RelativeLayout) rootView;

      return new ActivityMapMenuBinding((RelativeLayout) rootView, dsMainProgress, dsWebviewMain,
          webviewParent);
    }
    // A missing web view, for instance, yields the resource name of ds_webview_main inside the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
