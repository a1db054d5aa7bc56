/*
 * Binds the activity_face_login layout, a LinearLayout root, to typed fields. These are an image
 * view, buttons, text views, a RoundLayout (camera_preview), a content LinearLayout, the root
 * again under the name root, and a nested NetworkHintBinding for the included tv_nethint view.
 * inflate() leads into bind(), which resolves the children in a fixed order and builds the nested
 * binding on the way. It throws a NullPointerException naming the first id it cannot find.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeto.data_lib.R;
import com.cymeto.data_lib.widget.studyonline.RoundLayout;

public final class ActivityFaceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final RoundLayout cameraPreview;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The same object as rootView, taken from the cast in bind().
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A binding, not a view: its own fields reach the children of the included tv_nethint layout.
   */
  @NonNull
  public final NetworkHintBinding tvNethint;

  @NonNull
  public final TextView tvPlatform;

  private ActivityFaceLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnBack, @NonNull TextView btnLogin, @NonNull Button btnTakePhoto,
      @NonNull RoundLayout cameraPreview, @NonNull LinearLayout llContent,
      @NonNull LinearLayout root, @NonNull NetworkHintBinding tvNethint,
      @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.back = back;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnTakePhoto = btnTakePhoto;
    this.cameraPreview = cameraPreview;
    this.llContent = llContent;
    this.root = root;
    this.tvNethint = tvNethint;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so inflation never attaches; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_face_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break leaves it on the missing view's id for the
    // error text.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_takePhoto;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      RoundLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_nethint;
      // Fetched as a plain View because this id marks an included layout, which
      // NetworkHintBinding.bind then wraps.
      View tvNethint = ViewBindings.findChildViewById(rootView, id);
      if (tvNethint == null) {
        break missingId;
      }
      NetworkHintBinding binding_tvNethint = NetworkHintBinding.bind(tvNethint);

      // Looked up after the nested binding is built, so a missing tv_platform is reported only
      // once the included layout has been bound.
      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      return new ActivityFaceLoginBinding((LinearLayout) rootView, back, btnBack, btnLogin,
          btnTakePhoto, cameraPreview, llContent, root, binding_tvNethint, tvPlatform);
    }
    // Only reached by a break; for example, if btn_takePhoto is absent, id still holds
    // R.id.btn_takePhoto and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
