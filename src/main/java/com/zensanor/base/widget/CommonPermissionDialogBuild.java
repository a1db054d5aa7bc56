/*
 * Wraps one PermissionDialog in a fluent builder. createDialog makes the dialog, the setters pass
 * text, listeners and cancel visibility on to it, and showDialog or disMissDialog control whether
 * it is on screen. Every other method does nothing until createDialog has run, so createDialog
 * must be called first.
 */
package com.zensanor.base.widget;

import android.content.Context;
import android.view.View;

/**
 * Common Dialog
 */
public class CommonPermissionDialogBuild {


    private static CommonPermissionDialogBuild dialogBuild;
    PermissionDialog dialog = null;

    /**
     * Later calls keep the existing dialog, so calling again with another context does not replace
     * the first dialog.
     */
    public CommonPermissionDialogBuild createDialog(Context context) {
        if (dialog == null) {
            dialog = new PermissionDialog(context);
        }
        return this;
    }

    public CommonPermissionDialogBuild setContent(String text) {
        if (dialog != null) {
            dialog.setContent(text);
        }
        return this;
    }

    /**
     * Sets the Dialog window title, not the warning text line, which setContentTitle sets.
     */
    public CommonPermissionDialogBuild setTitle(String text) {
        if (dialog != null) {
            dialog.setTitle(text);
        }
        return this;
    }

    public CommonPermissionDialogBuild setCancelOnClick(View.OnClickListener listener) {
        if (dialog != null) {
            dialog.setCancelOnClick(listener);
        }
        return this;
    }

    public CommonPermissionDialogBuild setConfirmlOnClick(View.OnClickListener listener) {
        if (dialog != null) {
            dialog.setConfirmlOnClick(listener);
        }
        return this;
    }

    public CommonPermissionDialogBuild showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void disMissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Passing true leaves the cancel button as it is; only false hides it.
     */
    public CommonPermissionDialogBuild isShowCanle(boolean isShow) {
        if (!isShow && dialog != null) {
            dialog.hideCancel();
        }
        return this;
    }

    public CommonPermissionDialogBuild setContentTitle(String string){
        if(dialog!=null){
            dialog.setContentTitle(string);
        }
        return this;
    }

}
