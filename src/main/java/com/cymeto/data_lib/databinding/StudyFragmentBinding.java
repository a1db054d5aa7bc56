/*
 * Binds the study_fragment layout, whose RelativeLayout root also serves as the main field, along
 * with a FrameLayout and a BridgeWebView. Inflation always passes through bind. bind finds
 * flVideoContainer and web_x5 by ID and returns the binding only if both exist, and otherwise
 * throws a NullPointerException naming the missing ID.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.cymeto.data_lib.R;

public final class StudyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final BridgeWebView webX5;

  private StudyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull RelativeLayout main,
      @NonNull BridgeWebView webX5) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.main = main;
    this.webX5 = webX5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the RelativeLayout root that bind casts. A
    // true attachToParent then adds it to a parent, which must be non-null.
    View root = inflater.inflate(R.layout.study_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups can fail, since main needs no lookup, so after a break id is either
    // flVideoContainer or web_x5.
    missingId: {
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      // The root layout itself is the "main" view
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.web_x5;
      BridgeWebView webX5 = ViewBindings.findChildViewById(rootView, id);
      if (webX5 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as main, so getRoot() and
      // main return the same object.
      return new StudyFragmentBinding((RelativeLayout) rootView, flVideoContainer, main, webX5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
