/*
 * Handles taps in the message list: image messages open a full-screen preview, avatar taps open
 * the sender's profile, and long presses are ignored.
 */
package app.call;

import android.view.View;

import com.tencent.qcloud.tim.uikit.component.photoview.PhotoViewActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageItemClickListener implements MessageLayout.OnItemClickListener {

    public final ChatFragment fragment;

    public MessageItemClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageClick(View v, int position, MessageInfo info) {
        // message types 32 and 130 are images; only 130 has a local file to preview
        if (info.getMsgType() == 32 || info.getMsgType() == 130) {
            int msgType = info.getMsgType();
            String path = null;
            if (msgType == 130) {
                // Clears the shared static original image before previewing the local file; for
                // type 32 the path stays null.
                PhotoViewActivity.mCurrentOriginalImage = null;
                path = info.getDataPath();
            }
            PhotoViewActivity.start(fragment, path);
        }
    }

    @Override
    public void onUserIconClick(View view, int position, MessageInfo info) {
        // A null message is ignored, so there is no profile lookup.
        if (info == null) {
            return;
        }
        // openAnchorInfo does nothing in the admin chat, so avatar taps open no profile there.
        ChatFragment.openAnchorInfo(fragment, info.getFromUser());
    }

    @Override
    public void onMessageLongClick(View view, int position, MessageInfo info) {
    }
}
