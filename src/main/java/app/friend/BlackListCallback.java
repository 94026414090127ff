/*
 * Receives the fetched black list, replaces FriendManager's cached blackList with it and posts
 * that same list object to blackListLiveData. An error empties the cache and posts it too, so
 * observers see an empty list instead of stale entries. A null success result leaves both the
 * cache and observers untouched.
 */
package app.friend;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class BlackListCallback implements V2TIMValueCallback<List<V2TIMFriendInfo>> {
    public final FriendManager manager;

    public BlackListCallback(FriendManager fm) {
        manager = fm;
    }

    @Override
    public void onError(int code, String desc) {
        FriendManager.logger.error("getBlackList err code = " + code + ", desc = " + desc);
        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
        manager.blackList.clear();
        manager.blackListLiveData.post(manager.blackList);
    }

    @Override
    public void onSuccess(List<V2TIMFriendInfo> infoList) {
        if (infoList != null) {
            FriendManager.logger.debug("loadBlackListDataAsync->getBlackList:" + infoList.size());
            manager.blackList.clear();
            manager.blackList.addAll(infoList);
            manager.blackListLiveData.post(manager.blackList);
        }
    }
}
