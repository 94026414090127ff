/*
 * Opens the chat partner's profile when the title center is tapped; openAnchorInfo makes this a
 * no-op in the admin chat.
 */
package app.call;

import android.view.View;

public class TitleCenterClickListener implements View.OnClickListener {

    public final ChatFragment fragment;

    public TitleCenterClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ChatFragment.openAnchorInfo(fragment, fragment.chatInfo.getId());
    }
}
