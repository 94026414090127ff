// Stand-in for TUIKit's ConversationInfo, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** One row of the conversation list: the other user, the last message, unread count and pin. */
public class ConversationInfo {
    public static final int TYPE_COMMON = 1;

    private String id;
    private String title;
    private List<Object> iconUrlList = new ArrayList<>();
    private boolean top;
    private MessageInfo lastMessage;
    private long lastMessageTime;
    private int unRead;

    /**
     * Always TYPE_COMMON in this stub; TUIKit's ConversationInfo keeps a type that can be set.
     */
    public int getType() {
        return TYPE_COMMON;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** Seconds since the epoch. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /** One-to-one chats have no @ mentions. */
    public String getAtInfoText() {
        return "";
    }

    @Override
    public String toString() {
        return "ConversationInfo{id=" + id + ", title=" + title + ", top=" + top + ", unRead=" + unRead + "}";
    }
}
