package com.garrato.videochat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.garrato.videochat.ui.main.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.SignedIn;

/** J30: a new FCM token goes to the backend; an FCM message shows a notification opening the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends SignedIn.Backend {
    @Test
    public void newTokenIsStoredAndAMessageIsNotified() throws Exception {
        String me = SignedIn.user("fcm-device");
        // setupService creates the service, as the system would before a callback.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        service.onNewToken("fcm-token-1");
        // The token upload is asynchronous. Poll every 20 ms for up to 5 s.
        long end = System.currentTimeMillis() + 5000;
        while (!"fcm-token-1".equals(server.pushToken(me)) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Asserted again after the loop, so a timeout fails here instead of passing silently.
        assertEquals("fcm-token-1", server.pushToken(me));

        Bundle data = new Bundle();
        // The notification fields are given under both the gcm.n. and gcm.notification. keys the
        // FCM library reads. gcm.n.e set to 1 makes it treat the bundle as a notification message.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New visitor");
        data.putString("gcm.n.body", "Someone viewed your profile");
        data.putString("gcm.notification.title", "New visitor");
        data.putString("gcm.notification.body", "Someone viewed your profile");
        service.onMessageReceived(new RemoteMessage(data));

        // The service posts under id 0.
        Notification notification = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertNotNull(notification);
        assertEquals("Someone viewed your profile", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A tap on the notification opens the main screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
