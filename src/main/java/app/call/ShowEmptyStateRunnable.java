/*
 * Posted by ChatFragment after a greeting is sent. It hides the loading view, shows the content
 * view and then toasts a no-anchors message.
 */
package app.call;

import android.view.ViewGroup;

import app.util.ToastUtils;

import com.garrato.videochat.R;

public final class ShowEmptyStateRunnable implements Runnable {
    public final ChatFragment chatFragment;

    @Override // java.lang.Runnable
    public final void run() {
        ChatFragment fragment = chatFragment;
        ViewGroup viewGroup = fragment.loadingView;
        // The views swap only when both exist; the toast appears regardless.
        if (viewGroup != null && fragment.contentView != null) {
            viewGroup.setVisibility(8);
            fragment.contentView.setVisibility(0);
        }
        ToastUtils.show(R.string.voic_chat_text_no_anchors);
    }

    public ShowEmptyStateRunnable(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }
}
