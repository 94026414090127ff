package app.logout;

import android.app.Application;

import app.util.AppContextHolder;

/** Sets up the base module: the application holder and the notification host. */
public final class SdkInitializer {
    public static void init(Application application) {
        AppContextHolder.setApplication(application);
        // Each call builds a new host and replaces the previous instance.
        NotificationHost.instance = new NotificationHost(application);
    }
}
