/*
 * Gives typed access to the study_activity layout: a ConstraintLayout root containing a Button, a
 * RelativeLayout and a FrameLayout named container. Both inflate overloads inflate the layout, add
 * it to a parent if asked, and pass the root to bind. bind requires all three children and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeto.data_lib.R;

public final class StudyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button amBtnReload;

  @NonNull
  public final RelativeLayout amLlNone;

  @NonNull
  public final FrameLayout container;

  private StudyActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button amBtnReload,
      @NonNull RelativeLayout amLlNone, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.amBtnReload = amBtnReload;
    this.amLlNone = amLlNone;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflate would otherwise
    // return the parent. The manual addView afterwards keeps root pointing at the layout's own
    // root.
    View root = inflater.inflate(R.layout.study_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order am_btn_reload, am_ll_none, container. The first null ends
    // the search, leaving id at that view's ID.
    missingId: {
      id = R.id.am_btn_reload;
      Button amBtnReload = ViewBindings.findChildViewById(rootView, id);
      if (amBtnReload == null) {
        break missingId;
      }

      id = R.id.am_ll_none;
      RelativeLayout amLlNone = ViewBindings.findChildViewById(rootView, id);
      if (amLlNone == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException if the layout's root is some other type.
      return new StudyActivityBinding((ConstraintLayout) rootView, amBtnReload, amLlNone,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
