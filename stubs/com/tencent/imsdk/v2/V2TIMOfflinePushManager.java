// Stand-in for Tencent IM SDK's V2TIMOfflinePushManager (the SDK needs native code and Tencent's
// service, which can't be had here): tells IMService whether the app is in the background, so the
// service records offline pushes for the logged-in user, and the unread badge.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    public void doForeground(V2TIMCallback callback) {
        report(false, 0, callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        report(true, unreadCount, callback);
    }

    private void report(boolean background, int badge, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            IMService.post(() -> callback.onError(IMService.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        IMService.setBackground(user, background, badge);
        IMService.post(callback::onSuccess);
    }
}
