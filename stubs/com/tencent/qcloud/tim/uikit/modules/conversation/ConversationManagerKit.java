// Stand-in for TUIKit's ConversationManagerKit, which is not served and needs Tencent's IM SDK (native code and a remote service).
// The logged-in user's conversations from the in-process IMService: pinned ones first, then the
// newest; the unread total goes to the unread watchers whenever it may have changed.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.v2.IMService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationManagerKit {
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final String TAG = "ConversationManagerKit";
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();
    private ConversationProvider provider;
    private int unreadTotal;

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void loadConversation(IUIKitCallBack callBack) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            MAIN.post(() -> callBack.onError(TAG, IMService.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        ConversationProvider loaded = new ConversationProvider();
        loaded.setDataSource(conversations(user));
        provider = loaded;
        updateUnread(user);
        MAIN.post(() -> callBack.onSuccess(loaded));
    }

    /** Re-reads the conversations into the loaded provider and updates the unread total. */
    public void refresh() {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            return;
        }
        if (provider != null) {
            provider.setDataSource(conversations(user));
        }
        updateUnread(user);
    }

    private List<ConversationInfo> conversations(String user) {
        List<ConversationInfo> list = new ArrayList<>();
        for (IMService.Conversation c : IMService.getConversations(user)) {
            if (c.getLastMessage() == null) {
                continue;
            }
            V2TIMUserFullInfo profile = IMService.getProfile(c.peer);
            ConversationInfo info = new ConversationInfo();
            info.setId(c.peer);
            info.setTitle(TextUtils.isEmpty(profile.getNickName()) ? c.peer : profile.getNickName());
            List<Object> icons = new ArrayList<>();
            if (!TextUtils.isEmpty(profile.getFaceUrl())) {
                icons.add(profile.getFaceUrl());
            }
            info.setIconUrlList(icons);
            info.setTop(IMService.isTop(user, c.peer));
            info.setLastMessage(MessageInfoUtil.createMessageInfo(c.getLastMessage()));
            info.setLastMessageTime(c.getLastMessage().getTimestamp());
            info.setUnRead(c.getUnread());
            list.add(info);
        }
        // Stable: pinned first, each part keeps newest first.
        Collections.sort(list, (a, b) -> Boolean.compare(b.isTop(), a.isTop()));
        return list;
    }

    private void updateUnread(String user) {
        unreadTotal = IMService.getUnreadTotal(user);
        for (MessageUnreadWatcher watcher : new ArrayList<>(unreadWatchers)) {
            watcher.updateUnread(unreadTotal);
        }
    }

    /** Pins the conversation, or unpins it if it is pinned. */
    public void setConversationTop(int index, ConversationInfo conversation) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            return;
        }
        conversation.setTop(!conversation.isTop());
        IMService.setTop(user, conversation.getId(), conversation.isTop());
        refresh();
    }

    /** Pins the conversation with this user, also before it has any message. */
    public void setConversationTop(String id) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            return;
        }
        IMService.setTop(user, id, true);
        refresh();
    }

    public void deleteConversation(int index, ConversationInfo conversation) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            return;
        }
        IMService.deleteConversation(user, conversation.getId());
        refresh();
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            watcher.updateUnread(unreadTotal);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    /** After logout: no provider, nothing unread. */
    public void destroyConversation() {
        provider = null;
        unreadTotal = 0;
        for (MessageUnreadWatcher watcher : new ArrayList<>(unreadWatchers)) {
            watcher.updateUnread(0);
        }
    }
}
