package com.garrato.videochat.ui.personal.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garrato.videochat.R;
import start.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** J23: feedback with a picked image, on the screen the personal centre opens. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends SignedIn.Backend {
    @Test
    public void feedbackWithAnUploadedImageIsStoredOnTheServer() throws Exception {
        SignedIn.signInAnchor(server);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        // The add cell opens the picker; the picker hands back one image, which is uploaded.
        activity.binding.rvUpload.measure(0, 0);
        activity.binding.rvUpload.layout(0, 0, 1000, 1000);
        activity.binding.rvUpload.getChildAt(0).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, SignedIn.pickedImage(activity, "shot.png"));
        SignedIn.waitFor(() -> activity.imageUrls.size() == 1);
        assertTrue(activity.imageUrls.get(0).startsWith(server.baseUrl() + "files/"));

        activity.binding.etFeedback.setText("The call dropped");
        activity.binding.actionView.performClick();
        // Text without a contact is refused with a toast before any request, so the server holds
        // no record.
        SignedIn.waitFor(() -> activity.getString(R.string.feedback_not_contact).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.records("feedback").isEmpty());

        activity.binding.etFeedbackContact.setText("me@example.com");
        activity.binding.actionView.performClick();
        // A successful send both toasts and finishes the screen. Waiting on only one of the two
        // could pass too early.
        SignedIn.waitFor(() -> activity.isFinishing() && activity.getString(R.string.feedback_success).equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> stored = server.records("feedback");
        assertEquals(1, stored.size());
        assertEquals("The call dropped", stored.get(0).get("content"));
        assertEquals("me@example.com", stored.get(0).get("contact"));
        // The record keeps the uploaded URL, not the local file.
        assertEquals(activity.imageUrls.get(0), stored.get(0).get("image"));
    }
}
