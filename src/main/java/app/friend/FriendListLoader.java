/*
 * Runnable that asks the IM friendship manager for the friend list and routes the reply to a
 * FriendListCallback bound to the given manager.
 */
package app.friend;

import com.tencent.imsdk.v2.V2TIMManager;

public final class FriendListLoader implements Runnable {
    public final FriendManager manager;

    public FriendListLoader(FriendManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        V2TIMManager.getFriendshipManager().getFriendList(new FriendListCallback(manager));
    }
}
