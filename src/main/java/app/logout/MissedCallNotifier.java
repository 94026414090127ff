/*
 * A Runnable that replaces the notification tagged "tuikit_call_msg" with id 521 on the host's
 * manager, built from the given builder with a fixed no-response text.
 */
package app.logout;

import android.app.Notification;

public class MissedCallNotifier implements Runnable {
    public final NotificationHost host;
    public final Notification.Builder builder;

    public MissedCallNotifier(NotificationHost host, Notification.Builder builder) {
        this.host = host;
        this.builder = builder;
    }

    @Override
    public void run() {
        host.notificationManager.cancel("tuikit_call_msg", 521);
        builder.setContentText("通话失去响应");
        final Notification notification = builder.build();
        // Assigning flags replaces any flags the builder set. DEFAULT_ALL adds the default sound,
        // vibration and lights.
        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
        notification.defaults = Notification.DEFAULT_ALL;
        host.notificationManager.notify("tuikit_call_msg", 521, notification);
    }
}
