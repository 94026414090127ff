package app.logout;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.garrato.videochat.R;

/** What the message notifications need: the context, the manager with its channels, a handler. */
public final class NotificationHost {
    public static final String TAG = "NotificationHost";
    public static NotificationHost instance;

    public final Context context;
    public final NotificationManager notificationManager;
    /**
     * Work posted here runs on the main thread, whatever thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public NotificationHost(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel whose id already exists keeps the
        // user's settings for it, so this may run on every start.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel("tuikit_call_msg", context.getString(R.string.notification_channel_calls), NotificationManager.IMPORTANCE_HIGH));
            notificationManager.createNotificationChannel(new NotificationChannel("tuikit_common_msg", context.getString(R.string.notification_channel_messages), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
