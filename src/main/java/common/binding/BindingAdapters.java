package common.binding;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import com.garrato.videochat.R;

import app.ui.dialog.CloseClickListener;
import app.ui.dialog.ConfirmClickListener;
import app.ui.dialog.DialogCallback;
import app.ui.dialog.DismissThenInvokeListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared view helpers: confirm and retry dialogs, the double-click guard and the screen width. */
public final class BindingAdapters {
    private static long lastClickTime;

    /** A dialog with a title, a message and two buttons; ok runs callback, both dismiss. */
    public static Dialog showConfirmDialog(Activity activity, String title, String message, String ok, String cancel, DialogCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, null)
                .setNegativeButton(cancel, null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ConfirmClickListener(callback, dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new CloseClickListener(dialog));
        return dialog;
    }

    /** A dialog that offers to try again; the button dismisses it, then runs onRetry. */
    public static Dialog showRetryDialog(Activity activity, Function0<Unit> onRetry) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.retry_message)
                .setPositiveButton(R.string.retry, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DismissThenInvokeListener(dialog, onRetry));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new CloseClickListener(dialog));
        return dialog;
    }

    /** True when called again within 500 ms of the last call. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public static int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
