package com.garrato.videochat.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;


import com.garrato.videochat.R;
import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.ui.application.MyApplication;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.anchor.dialog.AddFriendDialog;
import app.call.dialog.PaymentDialog;
import app.image.NativeUser;
import start.TestApplication;
import start.SignedIn;

/** J10: the preview call of a host who can't take a real call: the play log and the pay prompt, add friend (paid) and close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RobotCallActivityTest extends SignedIn.Backend {
    @Test
    public void previewCallAddsTheHostAsFriendAndReportsTheEndOnClose() {
        String me = SignedIn.user(server, "device-j10", 1000);
        String anchorId = server.anchorIds().get(5);
        RobotCallActivity activity = preview(anchorId);
        // The subtitle shows the host's nickname.
        assertEquals(activity.getAnchorInfo().getNickname(), activity.binding.subtitleText.getText().toString());

        activity.binding.avatarView.performClick();
        // The result is not asserted here; the find below fails if the dialog never opened.
        SignedIn.idleUntil(() -> SignedIn.find(activity, AddFriendDialog.class) != null, 2000);
        SignedIn.find(activity, AddFriendDialog.class).getBinding().firstValue.performClick();
        int price = MyApplication.getInstance().getConfig().getAdd_friend_gold();
        assertTrue(SignedIn.idleUntil(() -> server.gold(me) == 1000 - price, 10000));
        assertTrue(SignedIn.idleUntil(() -> activity.binding.avatarView.getVisibility() == View.GONE, 5000));
        // After the charge, the local user's gold matches the server's.
        assertEquals(1000 - price, NativeUser.getInstance().getUserInfo().getGold());

        activity.binding.iconTop.performClick();
        // Close finishes the screen at once. The call_after record arrives later, so it is waited
        // for.
        assertTrue(activity.isFinishing());
        assertTrue(SignedIn.idleUntil(() -> !server.records("call_after").isEmpty(), 5000));
        // bot_id is the host id, not a call uid.
        assertEquals(anchorId, String.valueOf(server.records("call_after").get(0).get("bot_id")));
    }

    @Test
    public void theEndOfTheFreeTimeOffersPayment() {
        // With 0 gold, the end of the free time leads to the payment prompt.
        SignedIn.user(server, "device-j10-pay", 0);
        String anchorId = server.anchorIds().get(5);
        RobotCallActivity activity = preview(anchorId);
        SignedIn.advance(3000);
        // The player (a device, that decodes nothing here) reports the host's video ready; the free time is its length (up to 11 s),
        // or one second while the length is still unknown.
        activity.binding.videoView.getListener().onPrepared(new SimpleExoPlayer.Builder(activity).build());
        assertTrue(SignedIn.idleUntil(() -> !server.records("video_play").isEmpty(), 5000));
        assertEquals(anchorId, String.valueOf(server.records("video_play").get(0).get("uid_b")));

        // The 15 s wait covers the longest free time of 11 s, with room to spare.
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 15000));
        // The dialog's ok button leads on to the payment dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        SignedIn.idleUntil(() -> SignedIn.find(activity, PaymentDialog.class) != null, 3000);
        assertEquals(9, SignedIn.find(activity, PaymentDialog.class).getPayType());
        // The bottom panel stays visible under the payment dialog.
        assertEquals(View.VISIBLE, activity.binding.bottomPanel.getVisibility());
    }

    /** What the card's CallPermissionConsumer opens for a host without a call line but with a video. */
    static RobotCallActivity preview(String anchorId) {
        // Online status 0 leaves the host with no call uid, and that is the condition for a
        // preview.
        server.setOnlineStatus(anchorId, 0);
        AnchorInfoBean anchor = SignedIn.detail(anchorId);
        assertTrue(anchor.getCall_uid().isEmpty());
        assertFalse(anchor.getVideo().isEmpty());
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(RobotCallActivity.class, new Intent(app, RobotCallActivity.class).putExtra("anchor", anchor)).setup().get();
    }
}
