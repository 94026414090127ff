/*
 * Opens the add-friend dialog; ChatFragment attaches it to the notice bar only for non-friend,
 * non-admin chats.
 */
package app.call;

import android.view.View;

public class NoticeClickListener implements View.OnClickListener {

    public final ChatFragment fragment;

    public NoticeClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showAddFriendDialog();
    }
}
