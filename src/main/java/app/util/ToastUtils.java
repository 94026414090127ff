package app.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/** Toasts from any thread. */
public final class ToastUtils {
    private static int gravity = Gravity.BOTTOM;
    private static int xOffset;
    private static int yOffset;

    public static void setPosition(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /** duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static void show(CharSequence text, int duration) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Posting to the main looper lets any thread toast. The position is read when the post
        // runs, not when show is called.
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(AppContextHolder.get(), text, duration);
            toast.setGravity(gravity, xOffset, yOffset);
            toast.show();
        });
    }

    public static void show(int resId) {
        show(AppContextHolder.get().getString(resId));
    }
}
