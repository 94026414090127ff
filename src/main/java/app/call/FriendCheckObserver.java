package app.call;

import app.friend.FriendManager;
import i.p.q_2;

public class FriendCheckObserver implements q_2 {
    public final ChatFragment fragment;

    public FriendCheckObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void a(Object data) {
        // data must be a Boolean, since unboxing null throws NullPointerException. Only true
        // starts the SDK friend add.
        if ((Boolean)data) {
            FriendManager.addFriend(this.fragment.chatInfo.getId(), new FriendAddCallback(this));
        }
    }
}
