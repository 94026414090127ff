package base.log;

import android.util.Log;

/** A logger with a fixed tag. */
public class AppLogger {
    private final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    /** A logger tagged with the simple class name of owner. */
    public static AppLogger of(Object owner) {
        // A Class gives its own name and any other object gives its class's name. A null owner
        // throws NullPointerException.
        return new AppLogger(owner instanceof Class ? ((Class<?>) owner).getSimpleName() : owner.getClass().getSimpleName());
    }

    public void log(String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public void debug(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void info(String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void error(String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void logException(Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
