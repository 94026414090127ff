/*
 * Shows the more-menu popup below the title bar's right button. The popup is built with the
 * partner's current friend and blocked status, and its selection goes back to ChatFragment as
 * MoreMenuListener.
 */
package app.call;

import android.view.View;

import app.call.dialog.MoreMenuPopup;
import app.friend.FriendManager;

public class TitleRightClickListener implements View.OnClickListener {

    public final ChatFragment fragment;

    public TitleRightClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        // The status is read anew on each tap, so the menu reflects any change since the last one.
        MoreMenuPopup menuPopup = new MoreMenuPopup(v.getContext(),
                FriendManager.getInstance().isFriend(fragment.chatInfo.getId()),
                FriendManager.getInstance().isBlocked(fragment.chatInfo.getId()));
        menuPopup.listener = fragment;
        menuPopup.showAsDropDown(v);
    }
}
