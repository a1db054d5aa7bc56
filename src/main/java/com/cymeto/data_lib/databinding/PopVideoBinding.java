/*
 * Binds the pop_video layout, a ConstraintLayout root holding a RecyclerView and an ImageView
 * named sanjiao. The inflate overloads inflate the layout, attach it to a parent if asked, and
 * then call bind. bind checks channel_rv and then sanjiao, and returns a binding only if both
 * exist.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeto.data_lib.R;

public final class PopVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView channelRv;

  @NonNull
  public final ImageView sanjiao;

  private PopVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView channelRv,
      @NonNull ImageView sanjiao) {
    this.rootView = rootView;
    this.channelRv = channelRv;
    this.sanjiao = sanjiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards, so bind always receives the
    // layout root. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block early with id set to that view's ID, and the code after it
    // reports that name. For example, a missing sanjiao yields a message naming sanjiao.
    missingId: {
      id = R.id.channel_rv;
      RecyclerView channelRv = ViewBindings.findChildViewById(rootView, id);
      if (channelRv == null) {
        break missingId;
      }

      id = R.id.sanjiao;
      ImageView sanjiao = ViewBindings.findChildViewById(rootView, id);
      if (sanjiao == null) {
        break missingId;
      }

      return new PopVideoBinding((ConstraintLayout) rootView, channelRv, sanjiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
