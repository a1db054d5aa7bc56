/*
 * Walks a first launch: WelcomeActivity shows PrivacyAgreementDialog, and agreeing stores
 * is_agree_agreement, finishes the welcome screen and starts LoginActivity, whose web view then
 * loads the login URL. No backend is started, since only the stored flag, the started intent and
 * the loaded URL are checked.
 */
package com.cymeto.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.login.LoginActivity;
import com.zensanor.base.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchShowsAgreementThenAgreeOpensLoginPage() {
        // setup() takes the activity through create, start and resume, so the dialog is already
        // showing when getLatestDialog is read.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog);
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.agreement_dialog_content);
        assertTrue(content.getText().toString().contains("《用户协议》"));

        dialog.findViewById(R.id.agree_agreement).performClick();
        // Runs what the agree click posted before its effects are checked.
        ShadowLooper.idleMainLooper();

        assertEquals(true, SPUtils.get(RuntimeEnvironment.getApplication(), "is_agree_agreement", false));
        assertTrue(welcome.get().isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The login screen is built from the very intent WelcomeActivity started, as the system
        // would start it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ShadowWebView webView = shadowOf((android.webkit.WebView) login.findViewById(com.cymeto.login.R.id.ds_webview));
        assertEquals(UrlConfig.getUrlLogin(), webView.getLastLoadedUrl());
    }
}
