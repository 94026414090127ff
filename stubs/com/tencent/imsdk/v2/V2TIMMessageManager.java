// Stand-in for Tencent IM SDK's V2TIMMessageManager (the SDK needs native code and Tencent's
// service, which can't be had here): builds the messages that IMService sends.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    public synchronized void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    synchronized List<V2TIMAdvancedMsgListener> listeners() {
        return new ArrayList<>(listeners);
    }

    /**
     * Sends a one-to-one message (groupID and priority are not used) from the logged-in user. With
     * onlineUserOnly the message is only delivered, not stored nor counted unread (call signalling).
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        int code = sender == null ? IMService.ERR_SDK_NOT_LOGGED_IN : IMService.deliver(sender, receiver, message, !onlineUserOnly, offlinePushInfo);
        if (code == 0) {
            IMService.post(() -> callback.onSuccess(message));
        } else {
            IMService.post(() -> callback.onError(code, code == IMService.ERR_IN_BLACKLIST ? "in the receiver's black list" : "not logged in"));
        }
        return message.getMsgID();
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem();
        message.textElem.text = text;
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        message.imageElem = new V2TIMImageElem();
        message.imageElem.path = imagePath;
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem();
        message.customElem.data = data;
        return message;
    }
}
