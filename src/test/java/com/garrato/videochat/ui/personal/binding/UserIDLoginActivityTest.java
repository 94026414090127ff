package com.garrato.videochat.ui.personal.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garrato.videochat.ui.launcher.SplashActivity;
import com.garrato.videochat.ui.main.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.image.NativeUser;
import start.SignedIn;
import start.TestApplication;

/** J2: after a logout the start opens OtherLogin; "User ID" logs in with id and password and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UserIDLoginActivityTest extends SignedIn.Backend {
    /**
     * Runs before each test. Clearing the session and setting the "logout" flag makes the launch
     * open OtherLogin instead of the main screen. commit() writes synchronously, so the flag is
     * stored before the launch reads it.
     */
    @Before
    public void loggedOut() {
        NativeUser.getInstance().reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("ANDROID_COMMON_DATA", 0).edit().putBoolean("logout", true).commit();
    }

    static UserIDLoginActivity openUserIdLogin() throws Exception {
        // The splash is given 1500 ms to forward, and the first screen it starts is expected to be
        // OtherLogin.
        OtherLoginActivity other = (OtherLoginActivity) SignedIn.next(SignedIn.launch(1500), 300);
        assertEquals(View.VISIBLE, other.getBinding().tvVisitLogin.getVisibility());
        other.getBinding().userIdLogin.performClick();
        return (UserIDLoginActivity) SignedIn.next(other, 300);
    }

    @Test
    public void idAndPasswordLogInAndOpenMain() throws Exception {
        String id = server.anchorIds().get(0);
        UserIDLoginActivity login = openUserIdLogin();
        login.getBinding().etUserid.setText(id);
        login.getBinding().etPassword.setText(server.password(id));
        login.getBinding().actionText.performClick();
        SignedIn.idleFor(2500);

        Intent main = shadowOf(login).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TASK drops the login screens, so Back from the main screen cannot return to them.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(id, V2TIMManager.getInstance().getLoginUser());
        assertEquals(server.token(id), NativeUser.getInstance().token);

        // A restart goes straight to the main screen.
        NativeUser.getInstance().restore(RuntimeEnvironment.getApplication());
        SplashActivity splash = (SplashActivity) SignedIn.launch(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() throws Exception {
        String id = server.anchorIds().get(0);
        UserIDLoginActivity login = openUserIdLogin();
        login.getBinding().etUserid.setText(id);
        login.getBinding().etPassword.setText("wrong");
        login.getBinding().actionText.performClick();
        SignedIn.idleFor(1500);
        assertNull(shadowOf(login).getNextStartedActivity());
        // The toast carries the server's own text, and no screen was started.
        assertEquals("Wrong user ID or password", ShadowToast.getTextOfLatestToast());
    }
}
