package com.garrato.videochat.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrato.videochat.ui.application.MyApplication;
import com.garrato.videochat.ui.main.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.SignedIn;
import start.TestApplication;

/** J1: with a saved session the launcher loads the config, the user info, logs into IM and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SplashActivityTest extends SignedIn.Backend {
    @Test
    public void savedSessionGoesToMain() throws Exception {
        // The saved session belongs to the server's first host account.
        String id = server.anchorIds().get(0);
        SignedIn.signIn(server, id);
        // The launcher gets 2500 ms to load the config and user info and to log into IM.
        SplashActivity splash = (SplashActivity) SignedIn.launch(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A saved session arrives with flag 0. Registration sends 1 instead.
        assertEquals(0, next.getIntExtra("flag", -1));
        // IM was logged into with the same user id.
        assertEquals(id, V2TIMManager.getInstance().getLoginUser());
        assertNotNull(MyApplication.getInstance().getConfig().getPage().getPrivacy_policy());
    }
}
