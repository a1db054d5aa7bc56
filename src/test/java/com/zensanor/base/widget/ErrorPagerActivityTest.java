/*
 * Checks that a login screen left 15 seconds on the main looper starts the error page, and that
 * the error page's back button finishes both the error page and the login screen beneath it.
 */
package com.zensanor.base.widget;

import static org.junit.Assert.assertTrue;

import com.cymeto.dispatch.Screens;
import com.cymeto.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ErrorPagerActivityTest {

    @Test
    public void pageNotLoadedIn15SecondsOpensErrorPageWhoseBackClosesIt() {
        Screens.launch(false);
        LoginActivity login = Screens.startNext(LoginActivity.class);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        ErrorPagerActivity error = Screens.startNext(ErrorPagerActivity.class);
        error.findViewById(com.zensanor.base.R.id.come_back_iv).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(error.isFinishing());
        assertTrue(login.isFinishing());
    }
}
