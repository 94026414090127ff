package common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mvvm.binding.command.ClickCommand;

/**
 * HALF of common.binding.BindingAdapters: the block below goes at the END of the class that the
 * core issue writes (src/main/java/common/binding/BindingAdapters.java), with these imports. It calls
 * that class's isFastDoubleClick(). This file waits in hold/ until the two halves are joined.
 */
public final class BindingAdapters {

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
        if (command == null) {
            return;
        }
        if (longClick) {
            view.setOnLongClickListener(v -> {
                command.execute();
                return true;
            });
            return;
        }
        view.setOnClickListener(v -> {
            if (noGuard || !isFastDoubleClick()) {
                command.execute();
            }
        });
    }

    /** Pull to refresh runs onRefresh; pulling up at the end runs onLoadMore (off when null). */
    public static void onRefreshCommand(SmartRefreshLayout layout, ClickCommand<?> onRefresh, ClickCommand<?> onLoadMore) {
        layout.setOnRefreshListener(onRefresh == null ? null : refreshLayout -> onRefresh.execute());
        layout.setEnableLoadMore(onLoadMore != null);
        layout.setOnLoadMoreListener(onLoadMore == null ? null : refreshLayout -> onLoadMore.execute());
    }

    // ---- end of binding adapters ----
}
