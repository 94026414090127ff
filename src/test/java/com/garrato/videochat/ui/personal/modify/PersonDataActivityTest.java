package com.garrato.videochat.ui.personal.modify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garrato.videochat.bean.UserInfoBean;
import start.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J21: the profile editor uploads an avatar and an album photo and saves nickname and intro. */
@RunWith(RobolectricTestRunner.class)
public class PersonDataActivityTest extends SignedIn.Backend {
    @Test
    public void editedProfileIsSavedAndTheScreenCloses() throws Exception {
        SignedIn.signInAnchor(server);
        // The album is read before any edit, so the counts below are relative to it.
        String[] album = SignedIn.userInfo().getPicture();
        PersonDataActivity activity = Robolectric.buildActivity(PersonDataActivity.class).setup().get();

        // Option 0 of the image-source dialog picks the avatar, option 2 an album photo.
        activity.onOptionSelected(0);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, SignedIn.pickedImage(activity, "face.png"));
        SignedIn.waitFor(() -> "Upload Successful".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = activity.viewModel.getAvatarUrl();
        Thread.sleep(900); // the picker ignores a second open within 800 ms
        activity.onOptionSelected(2);
        Intent albumPicker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(albumPicker, Activity.RESULT_OK, SignedIn.pickedImage(activity, "beach.png"));
        // The adapter shows one item more than the server keeps. For an album of 3, it waits for 5
        // items, and the server stores 4 pictures.
        SignedIn.waitFor(() -> activity.getPictureAdapter().getItemCount() == album.length + 2);

        // Sets the nickname as the name dialog's submit would.
        activity.onSubmit("Nova");
        activity.binding.etIntro.setText("I like long calls.");
        activity.binding.mSaveButton.performClick();
        SignedIn.waitFor(activity::isFinishing);

        UserInfoBean stored = SignedIn.userInfo();
        assertEquals("Nova", stored.getNickname());
        assertEquals("I like long calls.", stored.getIntro());
        assertEquals(avatar, stored.getAvatar());
        assertEquals(album.length + 1, stored.getPicture().length);
        // The new album photo is appended after the existing ones, at index album.length.
        assertEquals(activity.viewModel.getAvatarUrl(), stored.getPicture()[album.length]);
    }
}
