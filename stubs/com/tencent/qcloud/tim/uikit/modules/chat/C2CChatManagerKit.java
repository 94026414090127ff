// Stand-in for TUIKit's C2CChatManagerKit, which is not served and needs Tencent's IM SDK (native code and a remote service).
// Sends from the logged-in user to the open chat's user through the in-process IMService, loads the
// chat's stored messages, and adds arriving messages of the open chat (marking them read).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.v2.IMService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class C2CChatManagerKit {
    private static final String TAG = "C2CChatManagerKit";
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ChatInfo currentChatInfo;
    private ChatProvider currentProvider;

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        currentChatInfo = chatInfo;
        currentProvider = new ChatProvider();
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    /** Fills the open chat's provider with its stored messages and marks them read. */
    public void loadChatMessages(IUIKitCallBack callBack) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null || currentChatInfo == null) {
            MAIN.post(() -> callBack.onError(TAG, IMService.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<MessageInfo> messages = new ArrayList<>();
        for (V2TIMMessage message : IMService.getMessages(user, currentChatInfo.getId())) {
            messages.add(MessageInfoUtil.createMessageInfo(message));
        }
        ChatProvider provider = currentProvider;
        provider.setDataSource(messages);
        IMService.markRead(user, currentChatInfo.getId());
        ConversationManagerKit.getInstance().refresh();
        MAIN.post(() -> callBack.onSuccess(provider));
    }

    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        if (currentChatInfo == null || message == null) {
            return;
        }
        ChatProvider provider = currentProvider;
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (!retry) {
            provider.addMessageInfo(message);
        }
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), currentChatInfo.getId(), null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                message.setMsgTime(v2TIMMessage.getTimestamp());
                provider.notifyChanged();
                ConversationManagerKit.getInstance().refresh();
                callBack.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                provider.notifyChanged();
                callBack.onError(TAG, code, desc);
            }
        });
    }

    /** Called by TUIKit for every message delivered to the logged-in user. */
    public void onReceiveMessage(V2TIMMessage message) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null || currentChatInfo == null || !TextUtils.equals(message.getUserID(), currentChatInfo.getId())) {
            return;
        }
        // Call signalling is delivered but not stored; only stored messages belong in the chat.
        if (!IMService.getMessages(user, currentChatInfo.getId()).contains(message)) {
            return;
        }
        currentProvider.addMessageInfo(MessageInfoUtil.createMessageInfo(message));
        IMService.markRead(user, currentChatInfo.getId());
    }

    public void destroyChat() {
        currentChatInfo = null;
        currentProvider = null;
    }
}
