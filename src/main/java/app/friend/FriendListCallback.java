/*
 * Receives the fetched friend list, replaces FriendManager's cached friendList with it and posts
 * that list to both friend events so each event's observer gets it. friendListLoaded is set only
 * on a non-null success. An error clears the cache and posts the empty list to both events,
 * leaving friendListLoaded unchanged.
 */
package app.friend;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class FriendListCallback implements V2TIMValueCallback<List<V2TIMFriendInfo>> {
    public final FriendManager manager;

    public FriendListCallback(FriendManager fm) {
        manager = fm;
    }

    @Override
    public void onError(int code, String desc) {
        FriendManager.logger.error("loadFriendListDataAsync err code:" + code + ", desc:" + desc);
        ToastUtil.toastShortMessage("loadFriendList error code = " + code + ", desc = " + desc);
        manager.friendList.clear();
        manager.friendListLiveData.post(manager.friendList);
        manager.friendLiveData.post(manager.friendList);
    }

    @Override
    public void onSuccess(List<V2TIMFriendInfo> infoList) {
        if (infoList != null) {
            FriendManager.logger.debug("loadFriendListDataAsync->getFriendList:" + infoList.size());
            manager.friendList.clear();
            manager.friendList.addAll(infoList);
            manager.friendListLiveData.post(manager.friendList);
            manager.friendLiveData.post(manager.friendList);
            manager.friendListLoaded = true;
        }
    }
}
