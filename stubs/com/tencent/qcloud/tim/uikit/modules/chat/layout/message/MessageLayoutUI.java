// Stand-in for TUIKit's MessageLayoutUI, which is not served and needs Tencent's IM SDK (native code and a remote service).
// The look of the message list: avatar, name, content and time sizes and colours.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;

public class MessageLayoutUI extends RecyclerView {
    protected int avatarResId = R.drawable.ic_avatar;
    protected int avatarRadius;
    protected int[] avatarSize = {40, 40};
    protected int nameFontSize = 12;
    protected int nameFontColor = 0xFF888888;
    protected int chatContextFontSize = 14;
    protected int rightChatContentFontColor = 0xFF000000;
    protected int leftChatContentFontColor = 0xFF000000;
    protected int chatTimeFontSize = 12;
    protected int chatTimeFontColor = 0xFF888888;
    protected MessageLayout.OnItemClickListener onItemClickListener;

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(int resId) {
        avatarResId = resId;
    }

    /**
     * Only stored in this stub; TUIKit uses it to round the chat avatars.
     */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void setAvatarSize(int[] size) {
        avatarSize = size;
    }

    public void setNameFontSize(int size) {
        nameFontSize = size;
    }

    public void setNameFontColor(int color) {
        nameFontColor = color;
    }

    public void setChatContextFontSize(int size) {
        chatContextFontSize = size;
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
    }

    public void setChatTimeFontSize(int size) {
        chatTimeFontSize = size;
    }

    public void setChatTimeFontColor(int color) {
        chatTimeFontColor = color;
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
