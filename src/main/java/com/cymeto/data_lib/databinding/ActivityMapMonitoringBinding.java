/*
 * Binds the activity_map_monitoring layout to typed fields for a RelativeLayout root, a progress
 * bar and a BridgeWebView. inflate() creates the tree and passes it to bind(). bind() searches for
 * both children by id in order and builds the object only if both are found; otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class ActivityMapMonitoringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dsMainProgress;

  @NonNull
  public final BridgeWebView dsWebviewMain;

  private ActivityMapMonitoringBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dsMainProgress, @NonNull BridgeWebView dsWebviewMain) {
    this.rootView = rootView;
    this.dsMainProgress = dsMainProgress;
    this.dsWebviewMain = dsWebviewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the addView below,
    // which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_map_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapMonitoringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ds_main_progress;
      ProgressBar dsMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (dsMainProgress == null) {
        break missingId;
      }

      // Checked after the progress bar, so when both are missing the progress bar's id is the one
      // reported.
      id = R.id.ds_webview_main;
      BridgeWebView dsWebviewMain = ViewBindings.findChildViewById(rootView, id);
      if (dsWebviewMain == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a RelativeLayout; otherwise this throws
      // ClassCastException.
      return new ActivityMapMonitoringBinding((RelativeLayout) rootView, dsMainProgress,
          dsWebviewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
