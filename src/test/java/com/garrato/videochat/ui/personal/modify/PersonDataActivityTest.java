package com.garrato.videochat.ui.personal.modify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garrato.videochat.bean.UserInfoBean;
import com.garrato.videochat.ui.personal.PersonalSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** J21: the profile editor uploads an avatar and an album photo and saves nickname and intro. */
@RunWith(RobolectricTestRunner.class)
public class PersonDataActivityTest {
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
    public void editedProfileIsSavedAndTheScreenCloses() throws Exception {
        PersonalSession.logInAnchor(server);
        String[] album = PersonalSession.userInfo().getPicture();
        PersonDataActivity activity = Robolectric.buildActivity(PersonDataActivity.class).setup().get();

        // Option 0 of the image-source dialog picks the avatar, option 2 an album photo.
        activity.onOptionSelected(0);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PersonalSession.pickedImage(activity, "face.png"));
        PersonalSession.waitFor(() -> "Upload Successful".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = activity.viewModel.getAvatarUrl();
        Thread.sleep(900); // the picker ignores a second open within 800 ms
        activity.onOptionSelected(2);
        Intent albumPicker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(albumPicker, Activity.RESULT_OK, PersonalSession.pickedImage(activity, "beach.png"));
        PersonalSession.waitFor(() -> activity.getPictureAdapter().getItemCount() == album.length + 2);

        activity.onSubmit("Nova");
        activity.binding.etFeedback.setText("I like long calls.");
        activity.binding.mGoldView.performClick();
        PersonalSession.waitFor(activity::isFinishing);

        UserInfoBean stored = PersonalSession.userInfo();
        assertEquals("Nova", stored.getNickname());
        assertEquals("I like long calls.", stored.getIntro());
        assertEquals(avatar, stored.getAvatar());
        assertEquals(album.length + 1, stored.getPicture().length);
        assertEquals(activity.viewModel.getAvatarUrl(), stored.getPicture()[album.length]);
    }
}
