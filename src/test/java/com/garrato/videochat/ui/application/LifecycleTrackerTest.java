package com.garrato.videochat.ui.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.garrato.videochat.bean.ExtChatInfo;
import com.garrato.videochat.ui.chat.ChatActivity;
import com.garrato.videochat.ui.main.MainActivity;
import com.tencent.imsdk.v2.IMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import start.SignedIn;

/** J30: while the app is in the background an IM message raises a notification that opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTrackerTest extends SignedIn.Backend {
    @Test
    public void aMessageInTheBackgroundIsNotifiedAndItsTapOpensTheChat() {
        String me = SignedIn.user("push-device");
        String anchor = SignedIn.anchor(server, 0);
        IMService.setProfile(anchor, "Night Anchor", "");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.idle();
        // This first message arrives while the app is in the foreground.
        IMService.sendText(anchor, me, "hi");
        SignedIn.idle();
        // Pausing and stopping the only activity puts the app in the background.
        main.pause().stop();
        SignedIn.idle();

        IMService.sendText(anchor, me, "still awake?");
        SignedIn.idle();

        // Only one message is counted on the badge.
        assertEquals(1, IMService.getBadge(me));
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // The tag and id under which the chat notification is posted.
        Notification notification = notifications.getNotification("tuikit_common_msg", 520);
        assertNotNull(notification);
        assertEquals("Night Anchor", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("still awake?", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(anchor, ((ExtChatInfo) tap.getSerializableExtra("chatInfo")).getId());

        // Back in the foreground, a new message must not add a second notification.
        main.start();
        SignedIn.idle();
        IMService.sendText(anchor, me, "hello?");
        SignedIn.idle();
        assertEquals(1, notifications.size());
    }
}
