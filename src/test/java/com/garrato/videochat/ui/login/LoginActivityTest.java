package com.garrato.videochat.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ActivityLoginBinding;
import app.image.NativeUser;
import start.SignedIn;
import start.TestApplication;
import org.robolectric.annotation.Config;

/** J2: the first-run login screen logs in by device id; a new account goes on to registration (J3). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LoginActivityTest extends SignedIn.Backend {
    @Before
    public void noSession() {
        // Clears the saved user so the launcher routes to login and not to main.
        NativeUser.getInstance().reset();
    }

    /** The launcher with no saved session, then the login screen it routes to. */
    static LoginActivity firstRunLogin() throws Exception {
        // The launcher runs 1500 ms, then the screen it started is followed for 300 ms.
        return (LoginActivity) SignedIn.next(SignedIn.launch(1500), 300);
    }

    @Test
    public void newDeviceLoginStoresTheSessionAndOpensRegistration() throws Exception {
        LoginActivity activity = firstRunLogin();
        ActivityLoginBinding binding = activity.getBinding();
        // The agreement must be ticked. Without it the tap is refused, as the second test shows.
        binding.cbWithdraw.setChecked(true);
        // On this screen subtitleView starts the device-id login.
        binding.subtitleView.performClick();
        SignedIn.idleFor(3000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RegisterOneActivity.class.getName(), next.getComponent().getClassName());
        String id = String.valueOf(NativeUser.getInstance().getUser().getId());
        // The stored token is the one the server issued for the new id.
        assertEquals(server.token(id), NativeUser.getInstance().token);
        // the build's channel is read from the manifest and kept
        assertEquals("test", activity.getSharedPreferences(util.Prefs.NAME, 0).getString("channelName", null));
    }

    @Test
    public void untickedAgreementIsRefused() throws Exception {
        LoginActivity activity = firstRunLogin();
        // This tap comes without the agreement ticked.
        activity.getBinding().subtitleView.performClick();
        SignedIn.idleFor(500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(com.garrato.videochat.R.string.Please_agree_to_the_user_agreement_and_privacy_policy),
                ShadowToast.getTextOfLatestToast());
        // The refused tap leaves no session behind.
        assertFalse(NativeUser.getInstance().isLoggedIn());
    }
}
