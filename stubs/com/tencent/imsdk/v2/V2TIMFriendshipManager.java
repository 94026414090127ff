// Stand-in for Tencent IM SDK's V2TIMFriendshipManager (the SDK needs native code and Tencent's
// service, which can't be had here): the logged-in user's friends and black list on IMService.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    volatile V2TIMFriendshipListener listener;

    public void setFriendListener(V2TIMFriendshipListener listener) {
        this.listener = listener;
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        int code = V2TIMManager.loggedIn();
        V2TIMManager.reply(code, code == 0 ? IMService.getFriendList(V2TIMManager.getInstance().getLoginUser()) : null, callback);
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        int code = V2TIMManager.loggedIn();
        // Only the userID is read and the peer accepts at once; the SDK also sends the wording and
        // source, and may wait for the peer's approval.
        V2TIMManager.reply(code, code == 0 ? IMService.addFriend(V2TIMManager.getInstance().getLoginUser(), application.userID) : null, callback);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        int code = V2TIMManager.loggedIn();
        V2TIMManager.reply(code, code == 0 ? IMService.addToBlackList(V2TIMManager.getInstance().getLoginUser(), userIDList) : null, callback);
        if (code == 0 && listener != null) {
            List<V2TIMFriendInfo> added = new ArrayList<>();
            for (String id : userIDList) {
                added.add(IMService.friendInfo(id));
            }
            IMService.post(() -> listener.onBlackListAdd(added));
        }
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        int code = V2TIMManager.loggedIn();
        V2TIMManager.reply(code, code == 0 ? IMService.deleteFromBlackList(V2TIMManager.getInstance().getLoginUser(), userIDList) : null, callback);
        if (code == 0 && listener != null) {
            IMService.post(() -> listener.onBlackListDeleted(new ArrayList<>(userIDList)));
        }
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        int code = V2TIMManager.loggedIn();
        V2TIMManager.reply(code, code == 0 ? IMService.getBlackList(V2TIMManager.getInstance().getLoginUser()) : null, callback);
    }
}
