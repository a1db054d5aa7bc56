/*
 * Binds activity_operation_board, whose ConstraintLayout root holds a progress bar, a
 * BridgeWebView and two image views. inflate builds the tree and hands it to bind, which resolves
 * the four ids in order. bind returns a binding only when all four exist, and otherwise throws
 * naming the first absent id. This is the only binding here whose root is a ConstraintLayout, so
 * getRoot and the cast in bind use that type.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.cymeto.data_lib.R;

public final class ActivityOperationBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar dsMainProgress;

  @NonNull
  public final BridgeWebView dsWebviewMain;

  @NonNull
  public final ImageView fullScreenIv;

  @NonNull
  public final ImageView headerBack;

  private ActivityOperationBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dsMainProgress, @NonNull BridgeWebView dsWebviewMain,
      @NonNull ImageView fullScreenIv, @NonNull ImageView headerBack) {
    this.rootView = rootView;
    this.dsMainProgress = dsMainProgress;
    this.dsWebviewMain = dsWebviewMain;
    this.fullScreenIv = fullScreenIv;
    this.headerBack = headerBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is inflated detached and added
    // afterwards, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_operation_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ds_main_progress;
      ProgressBar dsMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (dsMainProgress == null) {
        break missingId;
      }

      id = R.id.ds_webview_main;
      // The generic lookup casts to BridgeWebView at this assignment. A plain WebView or any other
      // view with this id throws ClassCastException instead of being reported as missing.
      BridgeWebView dsWebviewMain = ViewBindings.findChildViewById(rootView, id);
      if (dsWebviewMain == null) {
        break missingId;
      }

      id = R.id.full_screen_iv;
      ImageView fullScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIv == null) {
        break missingId;
      }

      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type, even after all four lookups succeed.
      return new ActivityOperationBoardBinding((ConstraintLayout) rootView, dsMainProgress,
          dsWebviewMain, fullScreenIv, headerBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
