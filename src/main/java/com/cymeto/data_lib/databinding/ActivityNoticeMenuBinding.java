/*
 * Binds activity_notice_menu to 23 typed child views plus its RelativeLayout root. The views form
 * four sets of one RelativeLayout and three TextViews (num, time, tip) under the dispatch, expire,
 * need and system prefixes. Alongside them are four leftIcon containers, a header, a back image
 * and a title. inflate builds the tree and hands the root to bind, which looks up all 23 ids in
 * alphabetical order and either returns a complete binding or throws. No field of a constructed
 * binding is ever null.
 */
package com.cymeto.data_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeto.data_lib.R;

/**
 * The constructor is private, so instances come only from inflate or bind. Every field refers to a
 * view inside the tree returned by getRoot.
 */
public final class ActivityNoticeMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView comeBackIv;

  @NonNull
  public final RelativeLayout dispatchNotice;

  @NonNull
  public final TextView dispatchNumTv;

  @NonNull
  public final TextView dispatchTimeTv;

  @NonNull
  public final TextView dispatchTipTv;

  @NonNull
  public final TextView expireNumTv;

  @NonNull
  public final TextView expireTimeTv;

  @NonNull
  public final TextView expireTipTv;

  @NonNull
  public final RelativeLayout expireToDoRl;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final RelativeLayout leftIcon1;

  @NonNull
  public final RelativeLayout leftIcon2;

  @NonNull
  public final RelativeLayout leftIcon3;

  @NonNull
  public final RelativeLayout leftIcon4;

  @NonNull
  public final TextView needNumTv;

  @NonNull
  public final TextView needTimeTv;

  @NonNull
  public final TextView needTipTv;

  @NonNull
  public final RelativeLayout needToDoRl;

  @NonNull
  public final TextView systemNumTv;

  @NonNull
  public final TextView systemTimeTv;

  @NonNull
  public final TextView systemTipTv;

  @NonNull
  public final RelativeLayout systemToDoRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes the root and the 23 views in the same alphabetical order that bind resolves them. Most
   * arguments share one of two types, so swapping two of them still compiles. The argument list in
   * the call at the end of bind must therefore match this list position by position.
   */
  private ActivityNoticeMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView comeBackIv, @NonNull RelativeLayout dispatchNotice,
      @NonNull TextView dispatchNumTv, @NonNull TextView dispatchTimeTv,
      @NonNull TextView dispatchTipTv, @NonNull TextView expireNumTv,
      @NonNull TextView expireTimeTv, @NonNull TextView expireTipTv,
      @NonNull RelativeLayout expireToDoRl, @NonNull RelativeLayout headerRl,
      @NonNull RelativeLayout leftIcon1, @NonNull RelativeLayout leftIcon2,
      @NonNull RelativeLayout leftIcon3, @NonNull RelativeLayout leftIcon4,
      @NonNull TextView needNumTv, @NonNull TextView needTimeTv, @NonNull TextView needTipTv,
      @NonNull RelativeLayout needToDoRl, @NonNull TextView systemNumTv,
      @NonNull TextView systemTimeTv, @NonNull TextView systemTipTv,
      @NonNull RelativeLayout systemToDoRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.comeBackIv = comeBackIv;
    this.dispatchNotice = dispatchNotice;
    this.dispatchNumTv = dispatchNumTv;
    this.dispatchTimeTv = dispatchTimeTv;
    this.dispatchTipTv = dispatchTipTv;
    this.expireNumTv = expireNumTv;
    this.expireTimeTv = expireTimeTv;
    this.expireTipTv = expireTipTv;
    this.expireToDoRl = expireToDoRl;
    this.headerRl = headerRl;
    this.leftIcon1 = leftIcon1;
    this.leftIcon2 = leftIcon2;
    this.leftIcon3 = leftIcon3;
    this.leftIcon4 = leftIcon4;
    this.needNumTv = needNumTv;
    this.needTimeTv = needTimeTv;
    this.needTipTv = needTipTv;
    this.needToDoRl = needToDoRl;
    this.systemNumTv = systemNumTv;
    this.systemTimeTv = systemTimeTv;
    this.systemTipTv = systemTipTv;
    this.systemToDoRl = systemToDoRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from a container. The caller still has
    // to add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_notice_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The 23 lookups run in turn and stop at the first absent id. With dispatch_num_tv and
    // title_tv both absent, only dispatch_num_tv appears in the message, so restoring one missing
    // view can expose the next on the following run.
    missingId: {
      id = R.id.come_back_iv;
      ImageView comeBackIv = ViewBindings.findChildViewById(rootView, id);
      if (comeBackIv == null) {
        break missingId;
      }

      id = R.id.dispatch_notice;
      // dispatch_notice is a RelativeLayout, like the three *_to_do_rl containers of the other
      // sets. A view with this id of another type throws ClassCastException on assignment instead
      // of taking the missing-id path.
      RelativeLayout dispatchNotice = ViewBindings.findChildViewById(rootView, id);
      if (dispatchNotice == null) {
        break missingId;
      }

      id = R.id.dispatch_num_tv;
      TextView dispatchNumTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchNumTv == null) {
        break missingId;
      }

      id = R.id.dispatch_time_tv;
      TextView dispatchTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTimeTv == null) {
        break missingId;
      }

      id = R.id.dispatch_tip_tv;
      TextView dispatchTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTipTv == null) {
        break missingId;
      }

      id = R.id.expire_num_tv;
      TextView expireNumTv = ViewBindings.findChildViewById(rootView, id);
      if (expireNumTv == null) {
        break missingId;
      }

      id = R.id.expire_time_tv;
      TextView expireTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTimeTv == null) {
        break missingId;
      }

      id = R.id.expire_tip_tv;
      TextView expireTipTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTipTv == null) {
        break missingId;
      }

      id = R.id.expire_to_do_rl;
      RelativeLayout expireToDoRl = ViewBindings.findChildViewById(rootView, id);
      if (expireToDoRl == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      // The four left icon containers differ only by their numeric suffix and are checked in
      // ascending order, 1 to 4, each one required.
      id = R.id.left_icon1;
      RelativeLayout leftIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon1 == null) {
        break missingId;
      }

      id = R.id.left_icon2;
      RelativeLayout leftIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon2 == null) {
        break missingId;
      }

      id = R.id.left_icon3;
      RelativeLayout leftIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon3 == null) {
        break missingId;
      }

      id = R.id.left_icon4;
      RelativeLayout leftIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon4 == null) {
        break missingId;
      }

      id = R.id.need_num_tv;
      TextView needNumTv = ViewBindings.findChildViewById(rootView, id);
      if (needNumTv == null) {
        break missingId;
      }

      id = R.id.need_time_tv;
      TextView needTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (needTimeTv == null) {
        break missingId;
      }

      id = R.id.need_tip_tv;
      TextView needTipTv = ViewBindings.findChildViewById(rootView, id);
      if (needTipTv == null) {
        break missingId;
      }

      id = R.id.need_to_do_rl;
      RelativeLayout needToDoRl = ViewBindings.findChildViewById(rootView, id);
      if (needToDoRl == null) {
        break missingId;
      }

      id = R.id.system_num_tv;
      TextView systemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (systemNumTv == null) {
        break missingId;
      }

      id = R.id.system_time_tv;
      TextView systemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (systemTimeTv == null) {
        break missingId;
      }

      id = R.id.system_tip_tv;
      TextView systemTipTv = ViewBindings.findChildViewById(rootView, id);
      if (systemTipTv == null) {
        break missingId;
      }

      id = R.id.system_to_do_rl;
      RelativeLayout systemToDoRl = ViewBindings.findChildViewById(rootView, id);
      if (systemToDoRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // the root view. A layout whose top element is not a RelativeLayout throws
      // ClassCastException here, even after all 23 lookups succeeded.
      return new ActivityNoticeMenuBinding((RelativeLayout) rootView, comeBackIv, dispatchNotice,
          dispatchNumTv, dispatchTimeTv, dispatchTipTv, expireNumTv, expireTimeTv, expireTipTv,
          expireToDoRl, headerRl, leftIcon1, leftIcon2, leftIcon3, leftIcon4, needNumTv, needTimeTv,
          needTipTv, needToDoRl, systemNumTv, systemTimeTv, systemTipTv, systemToDoRl, titleTv);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks any of the 23 ids fail
    // at bind time instead of later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
