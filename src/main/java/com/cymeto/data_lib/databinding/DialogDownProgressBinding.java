/*
 * Binds the dialog_down_progress layout: the same text views and line views as the confirm dialog,
 * plus a cancel LinearLayout and a download progress bar, all under a RelativeLayout root. inflate
 * creates the views and passes the root to bind. bind resolves nine children in field order and
 * builds the immutable holder only when every one is found; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeto.data_lib.R;

public final class DialogDownProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelLl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Typed as the androidx ContentLoadingProgressBar, so a different widget carrying this id fails
   * with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ContentLoadingProgressBar progressDownload;

  @NonNull
  public final TextView warningTextTv;

  private DialogDownProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelLl, @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull TextView dialogContentTv, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull ContentLoadingProgressBar progressDownload,
      @NonNull TextView warningTextTv) {
    this.rootView = rootView;
    this.cancelLl = cancelLl;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogContentTv = dialogContentTv;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.progressDownload = progressDownload;
    this.warningTextTv = warningTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens below with addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_down_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id on the first absent view.
      // For example, if cancel_ll exists but cancel_tv does not, cancel_tv is reported and the
      // remaining seven are skipped.
      id = R.id.cancel_ll;
      LinearLayout cancelLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelLl == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.progress_download;
      // The generic lookup returns whatever type is assigned to it, so a mismatched widget
      // surfaces here as a cast failure rather than as a missing id.
      ContentLoadingProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.warning_text_tv;
      TextView warningTextTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTextTv == null) {
        break missingId;
      }

      // Reached only after all nine views were found, so every public field is non-null from
      // construction on.
      return new DialogDownProgressBinding((RelativeLayout) rootView, cancelLl, cancelTv,
          confirmTv, dialogContentTv, line, line2, line3, progressDownload, warningTextTv);
    }
    // getResourceName maps the int id to its resource name, so the message reads as a view name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
