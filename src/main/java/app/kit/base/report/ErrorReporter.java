package app.kit.base.report;

import android.util.Log;

/** Reports errors the app meets; here they go to the log. */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /**
     * A null message is logged as the text "null" rather than throwing.
     */
    public void report(String message) {
        Log.e("ErrorReporter", String.valueOf(message));
    }
}
