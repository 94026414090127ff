// Stand-in for TUIKit's ChatInfo, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/** The chat being opened: the other user's id and name; type 1 is a one-to-one chat. */
public class ChatInfo implements Serializable {
    private String id;
    private int type = 1;
    private String chatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
