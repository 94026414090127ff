// Stand-in for Tencent IM SDK's V2TIMManager (the SDK needs native code and Tencent's service,
// which can't be had here): the logged-in user of this process on the in-process IMService.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    volatile String loginUser;

    /** Forwards what the service delivers to the logged-in user to the SDK's listeners. */
    private final IMService.Listener bridge = new IMService.Listener() {
        @Override
        public void onNewMessage(V2TIMMessage message) {
            for (V2TIMAdvancedMsgListener l : V2TIMMessageManager.INSTANCE.listeners()) {
                l.onRecvNewMessage(message);
            }
        }

        @Override
        public void onFriendAdded(V2TIMFriendInfo friend) {
            V2TIMFriendshipListener l = V2TIMFriendshipManager.INSTANCE.listener;
            if (l != null) {
                l.onFriendListAdded(java.util.Collections.singletonList(friend));
            }
        }

        @Override
        public void onFriendDeleted(String userID) {
            V2TIMFriendshipListener l = V2TIMFriendshipManager.INSTANCE.listener;
            if (l != null) {
                l.onFriendListDeleted(java.util.Collections.singletonList(userID));
            }
        }
    };

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!IMService.login(userID, userSig)) {
            IMService.post(() -> callback.onError(IMService.ERR_USER_SIG_INVALID, "userSig is invalid"));
            return;
        }
        if (loginUser != null && !loginUser.equals(userID)) {
            logoutFromService();
        }
        if (!userID.equals(loginUser)) {
            IMService.addListener(userID, bridge);
        }
        loginUser = userID;
        IMService.post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        if (loginUser == null) {
            IMService.post(() -> callback.onError(IMService.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        logoutFromService();
        IMService.post(callback::onSuccess);
    }

    private void logoutFromService() {
        IMService.removeListener(loginUser, bridge);
        IMService.logout(loginUser);
        loginUser = null;
    }

    /** Null while nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        // This never reports V2TIM_STATUS_LOGINING because login here finishes at once; the SDK
        // reports that status while a login is under way.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    static <T> void reply(int code, T value, V2TIMValueCallback<T> callback) {
        if (code == 0) {
            IMService.post(() -> callback.onSuccess(value));
        } else {
            IMService.post(() -> callback.onError(code, "not logged in"));
        }
    }

    static int loggedIn() {
        return INSTANCE.loginUser != null ? 0 : IMService.ERR_SDK_NOT_LOGGED_IN;
    }
}
