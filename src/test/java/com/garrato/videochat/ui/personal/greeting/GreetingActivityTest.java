package com.garrato.videochat.ui.personal.greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garrato.videochat.bean.UserInfoBean;
import start.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.image.NativeUser;

/** J22: an anchor's greeting photo and word, uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
public class GreetingActivityTest extends SignedIn.Backend {
    @Test
    public void greetingPhotoAndWordAreSaved() throws Exception {
        SignedIn.signInAnchor(server);
        GreetingActivity activity = Robolectric.buildActivity(GreetingActivity.class).setup().get();

        // The image-source dialog's "gallery" choice opens the picker, whose image is uploaded.
        activity.onOptionSelected(0);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, SignedIn.pickedImage(activity, "hello.png"));
        // The photo URL stays empty until the upload answers, so the wait ends only once a URL is
        // set.
        SignedIn.waitFor(() -> !activity.getGreetingPhotoUrl().isEmpty());
        assertTrue(activity.getGreetingPhotoUrl().startsWith(server.baseUrl() + "files/"));
        // The cover becomes visible once a photo URL is set.
        assertEquals(View.VISIBLE, activity.binding.ivCover.getVisibility());

        activity.binding.etGreeting.setText("Hi, call me!");
        activity.binding.submitButton.performClick();
        // Waiting on the local session user covers the save round trip. The server copy is then
        // read back to check it matches.
        SignedIn.waitFor(() -> "Hi, call me!".equals(NativeUser.getInstance().getUser().getGreeting_word()));
        assertEquals(activity.getGreetingPhotoUrl(), NativeUser.getInstance().getUser().getGreeting_photo());
        UserInfoBean stored = SignedIn.userInfo();
        assertEquals("Hi, call me!", stored.getGreeting_word());
        assertEquals(activity.getGreetingPhotoUrl(), stored.getGreeting_photo());
    }
}
