/*
 * Binds the activity_mileage layout, a RelativeLayout root with a progress bar and a
 * BridgeWebView, to typed fields. bind() does the work: it looks up each child by id, stops at the
 * first one not found and throws with that id's resource name. inflate() only creates the view
 * tree, attaches it when asked, and calls bind().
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

public final class ActivityMileageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dsMainProgress;

  @NonNull
  public final BridgeWebView dsWebviewMain;

  private ActivityMileageBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so one path serves both cases; the addView below attaches when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id tracks the current lookup, so the code after the labeled block knows which view was
      // missing.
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

      return new ActivityMileageBinding((RelativeLayout) rootView, dsMainProgress, dsWebviewMain);
    }
    // Runs only after a break out of missingId; for example, a layout lacking ds_main_progress
    // ends here with that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
