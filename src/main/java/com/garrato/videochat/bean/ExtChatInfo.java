package com.garrato.videochat.bean;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * A chat target as the app's chat screen takes it: TUIKit's ChatInfo plus the peer's avatar and
 * online status (1 online).
 */
public class ExtChatInfo extends ChatInfo {
    private String avatar;
    private int status;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only 1 counts as online; 0, the unset value, and any other value read as offline.
     */
    public boolean isOnline() {
        return status == 1;
    }
}
