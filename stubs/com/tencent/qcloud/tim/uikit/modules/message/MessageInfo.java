// Stand-in for TUIKit's MessageInfo, which is not served and needs Tencent's IM SDK (native code and a remote service).
// A message as the chat and conversation views show it, over the V2TIMMessage it was built from.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_CUSTOM = 128;
    public static final int MSG_TYPE_TIPS = 256;

    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_REVOKE = 275;

    V2TIMMessage timMessage;
    String fromUser;
    int msgType;
    int status;
    boolean self;
    Object extra;
    String dataPath;
    long msgTime;

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getDataPath() {
        return dataPath;
    }

    public String getFromUser() {
        return fromUser;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    /** One-to-one messages only. */
    public boolean isGroup() {
        return false;
    }

    /** One-to-one messages have no group name card. */
    public String getGroupNameCard() {
        return null;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /** Seconds since the epoch. */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
