package com.garrato.videochat.ui.personal.greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garrato.videochat.bean.UserInfoBean;
import com.garrato.videochat.ui.personal.PersonalSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.image.NativeUser;
import backend.BackendServer;

/** J22: an anchor's greeting photo and word, uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
public class GreetingActivityTest {
    static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = PersonalSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void greetingPhotoAndWordAreSaved() throws Exception {
        PersonalSession.logInAnchor(server);
        GreetingActivity activity = Robolectric.buildActivity(GreetingActivity.class).setup().get();

        // The image-source dialog's "gallery" choice opens the picker, whose image is uploaded.
        activity.onOptionSelected(0);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PersonalSession.pickedImage(activity, "hello.png"));
        PersonalSession.waitFor(() -> !activity.getAvatarUrl().isEmpty());
        assertTrue(activity.getAvatarUrl().startsWith(server.baseUrl() + "files/"));
        assertEquals(View.VISIBLE, activity.binding.ivCover.getVisibility());

        activity.binding.etFeedback.setText("Hi, call me!");
        activity.binding.submitButton.performClick();
        PersonalSession.waitFor(() -> "Hi, call me!".equals(NativeUser.getInstance().getUser().getGreeting_word()));
        assertEquals(activity.getAvatarUrl(), NativeUser.getInstance().getUser().getGreeting_photo());
        UserInfoBean stored = PersonalSession.userInfo();
        assertEquals("Hi, call me!", stored.getGreeting_word());
        assertEquals(activity.getAvatarUrl(), stored.getGreeting_photo());
    }
}
