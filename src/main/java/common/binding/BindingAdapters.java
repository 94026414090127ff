package common.binding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import mvvm.binding.command.ClickCommand;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import com.garrato.videochat.R;

import app.image.GlideRequests;
import app.ui.dialog.CloseClickListener;
import app.ui.dialog.ConfirmClickListener;
import app.ui.dialog.DialogCallback;
import app.ui.dialog.DismissThenInvokeListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared view helpers: confirm and retry dialogs, the double-click guard and the screen width. */
public final class BindingAdapters {
    /**
     * Starts at 0, so the first call is never counted as fast. One value serves every guarded
     * click in the process, so a click on one view soon after a click on another view is dropped
     * too.
     */
    private static long lastClickTime;

    /** A dialog with a title, a message and two buttons; ok runs callback, both dismiss. */
    public static Dialog showConfirmDialog(Activity activity, String title, String message, String ok, String cancel, DialogCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, null)
                .setNegativeButton(cancel, null)
                .create();
        // The buttons exist only once the dialog is shown, so getButton must come after show. A
        // listener set on the button itself replaces the builder's automatic dismiss, so each
        // listener decides whether the dialog closes.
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
        // Example: calls at 1000 ms and 1400 ms give 400 < 500, so the second call is fast. Every
        // call moves lastClickTime, even a fast one, so clicks 300 ms apart keep being dropped.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /** Glide's request manager for the context; the app's Glide module makes it a GlideRequests. */
    public static GlideRequests glideWith(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static int screenWidth() {
        // System resources carry no app or window configuration, so this is the display's full
        // width, not the width of any activity window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    // ---- binding adapters: called by the generated bindings in app/databinding ----

    /** Loads url into the view; the placeholder shows while loading and when url is empty or fails. */
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** VISIBLE when visible is true, otherwise GONE (null counts as false). */
    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** VISIBLE when visible is true, otherwise INVISIBLE (null counts as false). */
    public static void setVisibleOrInvisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A null selected clears the selected state.
     */
    public static void setSelected(View view, Boolean selected) {
        view.setSelected(Boolean.TRUE.equals(selected));
    }

    /** Sets the text colour from a colour resource. */
    public static void setTextColor(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    /**
     * Runs the command on a click (on a long click when longClick). Unless noGuard, a click that
     * comes within the double-click interval of the last one is dropped.
     */
    public static void onClickCommand(View view, ClickCommand<?> command, boolean noGuard, boolean longClick) {
        // A null command returns early and leaves any listener set earlier on the view in place.
        if (command == null) {
            return;
        }
        // A long click skips the double-click guard whatever noGuard says. Returning true consumes
        // the long click.
        if (longClick) {
            view.setOnLongClickListener(v -> {
                command.execute();
                return true;
            });
            return;
        }
        view.setOnClickListener(v -> {
            // With noGuard the guard is never called, so these clicks do not move the shared
            // timestamp used by guarded clicks.
            if (noGuard || !isFastDoubleClick()) {
                command.execute();
            }
        });
    }

    /** Pull to refresh runs onRefresh; pulling up at the end runs onLoadMore (off when null). */
    public static void onRefreshCommand(SmartRefreshLayout layout, ClickCommand<?> onRefresh, ClickCommand<?> onLoadMore) {
        layout.setOnRefreshListener(onRefresh == null ? null : refreshLayout -> onRefresh.execute());
        // Load more is turned on only when there is a command to run.
        layout.setEnableLoadMore(onLoadMore != null);
        layout.setOnLoadMoreListener(onLoadMore == null ? null : refreshLayout -> onLoadMore.execute());
    }

    // ---- end of binding adapters ----
}
