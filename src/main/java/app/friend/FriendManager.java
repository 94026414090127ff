/*
 * Process-wide cache of the user's IM friends and black list, held by a lazily created singleton.
 * init registers the friendship listener and starts both fetches. The fetch callbacks replace the
 * lists as a whole, while the listener patches them with additions and deletions, and every change
 * is posted to LiveEvents so screens can redraw. Lookups scan the cached lists linearly. The
 * static helpers send friend requests and black-list changes and report through toasts and an
 * optional callback; they never edit the caches themselves.
 */
package app.friend;

import android.text.TextUtils;

import com.garrato.videochat.ui.application.MyApplication;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import mvvm.binding.event.LiveEvent;
import base.log.AppLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FriendManager {
    public final static AppLogger logger = new AppLogger(FriendManager.class.getSimpleName());
    /**
     * Events receive this list by reference, so observers hold the same mutable list that later
     * updates change in place.
     */
    public final List<V2TIMFriendInfo> friendList = new ArrayList<>();
    public final List<V2TIMFriendInfo> blackList = new ArrayList<>();
    public LiveEvent<List<V2TIMFriendInfo>> friendListLiveData = new LiveEvent<>();
    public LiveEvent<List<V2TIMFriendInfo>> blackListLiveData = new LiveEvent<>();
    /**
     * Only a non-null successful friend fetch sets this flag, and nothing here resets it.
     */
    public boolean friendListLoaded = false;
    /**
     * The friend list screen's own event: a LiveEvent goes to one observer, and the conversation
     * list and the chat take friendListLiveData's. The black list screen reads blackListLiveData.
     */
    public final LiveEvent<List<V2TIMFriendInfo>> friendLiveData = new LiveEvent<>();
    public static FriendManager instance;

    /**
     * The method is synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized FriendManager getInstance() {
        if (instance == null) {
            instance = new FriendManager();
        }
        return instance;
    }

    /**
     * Friends match on the info's own user id, but black-list entries match on their profile's
     * user id. A null userid matches an entry whose id is also null.
     */
    public boolean isFriend(String userid) {
        for (V2TIMFriendInfo info : friendList) {
            if (TextUtils.equals(info.getUserID(), userid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entries without a user profile can never match.
     */
    public boolean isInBlackList(String userid) {
        for (V2TIMFriendInfo info : blackList) {
            if (info.getUserProfile() != null && TextUtils.equals(info.getUserProfile().getUserID(), userid)) {
                return true;
            }
        }
        return false;
    }

    public boolean isInBlacklist(String userid) {
        return isInBlackList(userid);
    }

    public boolean isBlacklisted(String userid) {
        return isInBlackList(userid);
    }

    public boolean isBlocked(String userid) {
        return isInBlackList(userid);
    }

    /** Follows the IM friend and black lists from now on, and loads both. */
    public void init() {
        // The listener is registered before the fetches start, so changes that arrive while a
        // fetch is running still reach it. A fetch result that lands later replaces the whole list
        // anyway.
        V2TIMManager.getFriendshipManager().setFriendListener(friendshipListener);
        loadFriendListDataAsync();
        loadBlackListDataAsync();
    }

    public void loadFriendListDataAsync() {
        // run is called on the current thread without a new thread; the list arrives later through
        // FriendListCallback.
        new FriendListLoader(this).run();
    }

    public void loadBlackListDataAsync() {
        V2TIMManager.getFriendshipManager().getBlackList(new BlackListCallback(this));
    }

    public final V2TIMFriendshipListener friendshipListener = new V2TIMFriendshipListener() {
        @Override
        public void onFriendInfoChanged(List<V2TIMFriendInfo> infoList) {
            // Changed friend info is passed only to super, so cached entries keep their old data.
            super.onFriendInfoChanged(infoList);
        }

        @Override
        public void onFriendListAdded(List<V2TIMFriendInfo> list) {
            super.onFriendListAdded(list);
            // Added friends are appended without a duplicate check, so an id already cached
            // appears twice.
            friendList.addAll(list);
            friendListLiveData.post(friendList);
            friendLiveData.post(friendList);
            logger.info("onFriendListAdded " + list.size() + ", left:" + friendList.size());
        }

        @Override
        public void onFriendListDeleted(List<String> userIDList) {
            super.onFriendListDeleted(userIDList);
            // An iterator is used so entries can be removed while traversing; each cached entry is
            // compared against every id in userIDList.
            Iterator<V2TIMFriendInfo> iterator = friendList.iterator();
            while (iterator.hasNext()) {
                V2TIMFriendInfo next = iterator.next();
                for (String userID : userIDList) {
                    if (TextUtils.equals(userID, next.getUserID())) {
                        iterator.remove();
                    }
                }
            }
            friendListLiveData.post(friendList);
            friendLiveData.post(friendList);
            logger.info("onFriendListDeleted " + userIDList.size() + ", left:" + friendList.size());
        }

        @Override
        public void onBlackListAdd(List<V2TIMFriendInfo> infoList) {
            super.onBlackListAdd(infoList);
            blackList.addAll(infoList);
            blackListLiveData.post(blackList);
            logger.info("onBlackListAdd " + infoList.size() + ", left:" + blackList.size());
        }

        @Override
        public void onBlackListDeleted(List<String> userIDList) {
            super.onBlackListDeleted(userIDList);
            Iterator<V2TIMFriendInfo> iterator = blackList.iterator();
            while (iterator.hasNext()) {
                V2TIMFriendInfo next = iterator.next();
                for (String userID : userIDList) {
                    // Entries without a profile are never removed by this listener.
                    if (next.getUserProfile()!=null && TextUtils.equals(userID, next.getUserProfile().getUserID())) {
                        iterator.remove();
                    }
                }
            }
            blackListLiveData.post(blackList);
            logger.info("onBlackListDeleted " + userIDList.size() + ", left:" + blackList.size());
        }
    };

    public static void sendFriendRequest(String userID, V2TIMValueCallback<Void> callback) {
        // A null or empty id returns silently, and the callback is never called.
        if (TextUtils.isEmpty(userID)) {
            return;
        }
        V2TIMFriendAddApplication v2TIMFriendAddApplication = new V2TIMFriendAddApplication(userID);
        v2TIMFriendAddApplication.setAddWording("chat fragment");
        v2TIMFriendAddApplication.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                logger.debug("addFriend success");
                switch (v2TIMFriendOperationResult.getResultCode()) {
                    // Result code 0 shows the success toast, calls onSuccess and returns, so the
                    // onError call below is skipped.
                    case 0:
                        MyApplication instance = MyApplication.getInstance();
                        ToastUtil.toastShortMessage(instance.getString(2131820583));
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                        return;
                    case 30001:
                        // Code 30001 shows one of two texts: "already your friend" when the result
                        // info names an existing friend, and "friend limit reached" for any other
                        // info.
                        if (TextUtils.equals(v2TIMFriendOperationResult.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                            ToastUtil.toastShortMessage("对方已是您的好友");
                        } else {
                            ToastUtil.toastShortMessage("您的好友数已达系统上限");
                        }
                        break;
                    case 30010:
                        ToastUtil.toastShortMessage("您的好友数已达系统上限");
                        break;
                    case 30014:
                        ToastUtil.toastShortMessage("对方的好友数已达系统上限");
                        break;
                    case 30515:
                        ToastUtil.toastShortMessage("被加好友在自己的黑名单中");
                        break;
                    case 30516:
                        ToastUtil.toastShortMessage("对方已禁止加好友");
                        break;
                    case 30525:
                        ToastUtil.toastShortMessage("您已被被对方设置为黑名单");
                        break;
                    case 30539:
                        ToastUtil.toastShortMessage("等待好友审核同意");
                        break;
                    default:
                        // Any unlisted code shows its number and info in a long toast.
                        ToastUtil.toastLongMessage(v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
                        break;
                }
                // Every nonzero result reaches onError after its toast. For example, 30539
                // (waiting for approval) is reported to the callback as an error with that code.
                if (callback != null) {
                    callback.onError(v2TIMFriendOperationResult.getResultCode(), v2TIMFriendOperationResult.getResultInfo());
                }
            }

            @Override
            public void onError(int code, String desc) {
                logger.error("addFriend err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static void blacklistUser(String userID) {
        if (TextUtils.isEmpty(userID)) {
            return;
        }
        // A null callback is passed, so the caller learns the outcome only through the log and the
        // error toast.
        V2TIMManager.getFriendshipManager().addToBlackList(Collections.singletonList(userID), new AddBlackListCallback(null));
    }

    /**
     * Mirrors blacklistUser. The local blackList is left to the listener or a reload.
     */
    public static void removeFromBlackList(String userID) {
        if (TextUtils.isEmpty(userID)) {
            return;
        }
        V2TIMManager.getFriendshipManager().deleteFromBlackList(Collections.singletonList(userID), new DeleteBlackListCallback(null));
    }

    public static void addFriend(String userID, V2TIMValueCallback<Void> callback) {
        sendFriendRequest(userID, callback);
    }

    /** The chat's block confirmation (TipDialog) adds the peer to the black list. */
    public static void add(String userID) {
        blacklistUser(userID);
    }

    public static void removeFromBlacklist(String userID) {
        removeFromBlackList(userID);
    }
}
