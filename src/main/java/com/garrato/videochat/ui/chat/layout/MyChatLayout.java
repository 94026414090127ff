package com.garrato.videochat.ui.chat.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrato.videochat.bean.ExtChatInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import app.chat.call.layout.BaseChatLayout;
import app.chat.call.layout.ChatInputLayout;

/**
 * The app's chat layout on TUIKit's ChatLayout: its own title bar (avatar, online dot), an
 * "add friend" notice under it and its own input bar in place of TUIKit's.
 */
public class MyChatLayout extends ChatLayout {
    private final MyTitleBarLayout myTitleBar;
    private final NoticeLayout myNoticeLayout;
    private final ChatInputLayout myInputLayout;
    private BaseChatLayout.ChatListener listener;

    public MyChatLayout(Context context) {
        this(context, null);
    }

    public MyChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TUIKit's own title and input bars stay in the layout, only hidden; the app's
        // replacements are added below.
        getTitleBar().setVisibility(GONE);
        getInputLayout().setVisibility(GONE);
        myTitleBar = new MyTitleBarLayout(context);
        myNoticeLayout = new NoticeLayout(context);
        // The notice starts hidden; callers show it through getMyNoticeLayout().
        myNoticeLayout.setVisibility(GONE);
        myInputLayout = new ChatInputLayout(context);
        // Indices 0 and 1 put the title bar and the notice ahead of ChatLayout's own children. The
        // input bar is appended after all of them.
        addView(myTitleBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(myNoticeLayout, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(myInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void initDefault() {
        // super first, so ChatLayout's defaults are in place before the app's input bar is wired
        // to it.
        super.initDefault();
        // Text from the app's input bar is sent through ChatLayout's sendMessage.
        myInputLayout.setMessageHandler(msg -> sendMessage(msg, false));
    }

    public void setChatInfo(ExtChatInfo chatInfo) {
        // super first, so ChatLayout holds the chat before the title and input bar use it. A null
        // chatInfo fails at getChatName.
        super.setChatInfo(chatInfo);
        myTitleBar.getMiddleTitle().setText(chatInfo.getChatName());
        myInputLayout.setChatInfo(chatInfo);
    }

    public MyTitleBarLayout getMyTitleBar() {
        return myTitleBar;
    }

    public NoticeLayout getMyNoticeLayout() {
        return myNoticeLayout;
    }

    public ChatInputLayout getMyInputLayout() {
        return myInputLayout;
    }

    public void setListener(BaseChatLayout.ChatListener listener) {
        // Only stored here; nothing in this class calls it.
        this.listener = listener;
    }

    /** The bar that asks to add the peer as a friend. */
    public static class NoticeLayout extends LinearLayout {
        private final TextView noticeView;

        public NoticeLayout(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            // 8 dp in pixels, for example 16 px per side at density 2.
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            setBackgroundColor(0xFFF3EEFF);
            noticeView = new TextView(context);
            noticeView.setText(R.string.chat_add_friend_tip);
            noticeView.setTextColor(0xFF6A3DE8);
            addView(noticeView);
        }

        public void setOnNoticeClickListener(View.OnClickListener listener) {
            // The whole bar is the click target, not just the text.
            setOnClickListener(listener);
        }
    }
}
