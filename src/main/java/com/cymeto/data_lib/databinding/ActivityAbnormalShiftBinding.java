/*
 * Binds the activity_abnormal_shift layout, whose root is a ConstraintLayout, to typed references
 * for its progress bar and its BridgeWebView. Callers either use inflate(), which ends in bind(),
 * or pass an already inflated view to bind(). Both paths check that the two child views exist
 * before the object is built.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.cymeto.data_lib.R;

public final class ActivityAbnormalShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar dsMainProgress;

  @NonNull
  public final BridgeWebView dsWebviewMain;

  private ActivityAbnormalShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dsMainProgress, @NonNull BridgeWebView dsWebviewMain) {
    this.rootView = rootView;
    this.dsMainProgress = dsMainProgress;
    this.dsWebviewMain = dsWebviewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbnormalShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbnormalShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the attach step is done below, and
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_abnormal_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbnormalShiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so when one fails it holds the id of the missing view.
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

      return new ActivityAbnormalShiftBinding((ConstraintLayout) rootView, dsMainProgress,
          dsWebviewMain);
    }
    // Reached only through a break: the numeric id is turned into its resource name for the
    // exception text, so a missing progress bar reports its ds_main_progress entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
