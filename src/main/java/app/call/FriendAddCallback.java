/*
 * Finishes the friend-add flow started by FriendCheckObserver. On success it logs an analytics
 * event and puts a local tips message into the chat announcing the new friendship; errors are
 * ignored.
 */
package app.call;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class FriendAddCallback implements V2TIMValueCallback<Void> {
    public final FriendCheckObserver observer;

    public FriendAddCallback(FriendCheckObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess(Void result) {
        FirebaseAnalytics.getInstance(this.observer.fragment.getActivity()).logEvent("消息中心_加好友成功", null);
        // chatLayout is null when the fragment had no chat info, so the tip is skipped.
        if (this.observer.fragment.chatLayout != null) {
            String tips = "We are friends now." + "Let's chat together!";
            MessageInfo message = MessageInfoUtil.buildCustomTipsMessage(tips);
            this.observer.fragment.chatLayout.sendMessage(message, false);
        }
    }

    @Override
    public void onError(int code, String desc) {
    }
}
