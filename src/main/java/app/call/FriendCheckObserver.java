/*
 * Watches the add-friend result event; a true value asks FriendManager to add the chat partner,
 * and FriendAddCallback handles the outcome.
 */
package app.call;

import app.friend.FriendManager;
import androidx.lifecycle.Observer;

public class FriendCheckObserver implements Observer<Object> {
    public final ChatFragment fragment;

    public FriendCheckObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onChanged(Object data) {
        // The value must be a non-null Boolean; false does nothing.
        if ((Boolean)data) {
            FriendManager.addFriend(this.fragment.chatInfo.getId(), new FriendAddCallback(this));
        }
    }
}
