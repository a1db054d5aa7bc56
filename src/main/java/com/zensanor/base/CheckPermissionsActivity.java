package com.zensanor.base;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.zensanor.base.widget.CommonPermissionDialogBuild;

/** Base of the screens that ask for run-time permissions themselves. */
public class CheckPermissionsActivity extends AppCompatActivity {

    /** Tells that a permission the screen needs was refused, and offers the app's settings page. */
    public void showMissingPermissionDialog() {
        CommonPermissionDialogBuild dialog = new CommonPermissionDialogBuild().createDialog(this);
        dialog.showDialog()
                .setContent("当前应用缺少必要权限，请前往设置打开所需权限")
                .setCancelOnClick(v -> dialog.disMissDialog())
                .setConfirmlOnClick(v -> {
                    dialog.disMissDialog();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                });
    }
}
