// Stand-in for TUIKit's ConversationIconView, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

/** The conversation's avatar: its first icon URL with rounded corners, else the default avatar. */
public class ConversationIconView extends ImageView {
    private int radius = 1;

    public ConversationIconView(Context context) {
        super(context);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setConversation(ConversationInfo conversation) {
        if (conversation.getIconUrlList().isEmpty()) {
            setImageResource(R.drawable.ic_avatar);
        } else {
            GlideEngine.loadCornerImage(this, String.valueOf(conversation.getIconUrlList().get(0)), null, radius);
        }
    }
}
