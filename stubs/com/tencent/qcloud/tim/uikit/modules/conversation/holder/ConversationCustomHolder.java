// Stand-in for TUIKit's ConversationCustomHolder, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/** A custom conversation row: only its title. */
public class ConversationCustomHolder extends ConversationBaseHolder {
    public ConversationCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(ConversationInfo conversation, int position) {
        TextView title = rootView.findViewById(R.id.conversation_title);
        if (title != null) {
            title.setText(conversation.getTitle());
        }
    }
}
