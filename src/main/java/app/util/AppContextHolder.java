package app.util;

import android.app.Application;
import android.content.Context;

/** Keeps the Application for code that has no Context at hand. */
public final class AppContextHolder {
    public static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    /** The running Application, read from the ActivityThread. */
    public static Application findApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // currentApplication is static, which is why invoke takes null.
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("No application", e);
        }
    }

    public static Context get() {
        // Before setApplication runs, this falls back to reflection, which throws
        // IllegalStateException if it fails.
        return application != null ? application : findApplication();
    }
}
