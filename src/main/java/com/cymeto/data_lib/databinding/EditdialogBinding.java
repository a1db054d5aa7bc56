/*
 * Binds the editdialog layout: a title TextView, an EditText message, negative and positive
 * Buttons, and three inner LinearLayouts, all under a LinearLayout root. inflate builds the views
 * and bind resolves each child in field order, stopping at the first one missing. llEd is not a
 * lookup but the root itself. The holder is built only when every child is found, so all public
 * fields are non-null.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeto.data_lib.R;

public final class EditdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout edLlBtns;

  @NonNull
  public final LinearLayout edLlContent;

  @NonNull
  public final LinearLayout edLlTitle;

  /**
   * llEd is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llEd;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private EditdialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout edLlBtns,
      @NonNull LinearLayout edLlContent, @NonNull LinearLayout edLlTitle,
      @NonNull LinearLayout llEd, @NonNull EditText message, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.edLlBtns = edLlBtns;
    this.edLlContent = edLlContent;
    this.edLlTitle = edLlTitle;
    this.llEd = llEd;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below attaches when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.editdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search, so a break leaves it on the first missing view. For
      // example, a missing ed_ll_title is reported even if later views are also absent.
      id = R.id.ed_ll_btns;
      LinearLayout edLlBtns = ViewBindings.findChildViewById(rootView, id);
      if (edLlBtns == null) {
        break missingId;
      }

      id = R.id.ed_ll_content;
      LinearLayout edLlContent = ViewBindings.findChildViewById(rootView, id);
      if (edLlContent == null) {
        break missingId;
      }

      id = R.id.ed_ll_title;
      LinearLayout edLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (edLlTitle == null) {
        break missingId;
      }

      // The root carries this id and the child lookup searches only beneath it, so llEd is taken
      // by cast. The cast cannot trigger the missing-id path, but a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout llEd = (LinearLayout) rootView;

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument is non-null. llEd and the first argument are the
      // same root object.
      return new EditdialogBinding((LinearLayout) rootView, edLlBtns, edLlContent, edLlTitle, llEd,
          message, negativeButton, positiveButton, title);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
