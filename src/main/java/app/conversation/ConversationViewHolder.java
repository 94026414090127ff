/*
 * Binds one conversation row. When the last message has status 275, its extra text is rewritten to
 * a recall notice. The online dot is decided from the adapter's user map and the configured admin
 * id. The holder then fills title, preview, time, unread badge and mention text, and finally
 * applies the adapter's optional text sizes and the avatar. Texts are reset or set on every bind
 * because recycled holders still carry the previous row's values.
 */
package app.conversation;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.videochat.bean.ConversationUserBean;
import com.garrato.videochat.ui.application.MyApplication;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import java.util.Date;

public class ConversationViewHolder extends ConversationBaseHolder {


    public ConversationIconView iconView;
    public TextView titleView;
    public TextView contentView;
    public TextView timeView;
    public TextView unreadView;
    public TextView atInfoView;
    public ImageView onlineView;

    public ConversationViewHolder(View itemView) {
        super(itemView);
        iconView = (ConversationIconView) rootView.findViewById(2131296477);
        titleView = (TextView) rootView.findViewById(2131296481);
        contentView = (TextView) rootView.findViewById(2131296478);
        timeView = (TextView) rootView.findViewById(2131296480);
        unreadView = (TextView) rootView.findViewById(2131296482);
        atInfoView = (TextView) rootView.findViewById(2131296476);
        onlineView = (ImageView) rootView.findViewById(2131296749);
    }


    @Override
    public void layoutViews(ConversationInfo conversation, final int position) {
        MessageInfo lastMsg = conversation.getLastMessage();
        // The recall notice differs for one's own message, for a group sender and for the peer in
        // a one-to-one chat.
        if (lastMsg != null && lastMsg.getStatus() == 275) {
            if (lastMsg.isSelf()) {
                lastMsg.setExtra("您撤回了一条消息");
            } else {
                if (lastMsg.isGroup()) {
                    // The group notice names the sender by group name card, or by sender id when
                    // the card is empty, and passes it through covert2HTMLString because the
                    // preview is later rendered as HTML.
                    lastMsg.setExtra(TUIKitConstants.covert2HTMLString(TextUtils.isEmpty(lastMsg.getGroupNameCard()) ? lastMsg.getFromUser() : lastMsg.getGroupNameCard()) + "撤回了一条消息");
                } else {
                    lastMsg.setExtra("对方撤回了一条消息");
                }
            }
        }
        // This cast only works when the holder was created by ConversationAdapter.
        ConversationUserBean userBean = ((ConversationAdapter) mAdapter).userBeans.get(conversation.getId());

        // The dot is hidden for the admin conversation or for a user mapped as offline. A
        // conversation with no map entry still shows the dot.
        if (TextUtils.equals(MyApplication.getInstance().getConfig().getIm_admin(), conversation.getId()) || (userBean != null && !userBean.isOnline())) {
            onlineView.setVisibility(View.GONE);
        } else {
            onlineView.setVisibility(View.VISIBLE);
        }

        titleView.setText(conversation.getTitle());
        // These fields are cleared first so that a row without a last message does not keep text
        // from a recycled row.
        contentView.setText("");
        timeView.setText("");

        if (lastMsg != null) {
            if (lastMsg.getExtra() != null) {
                contentView.setText(Html.fromHtml(lastMsg.getExtra().toString()));
                contentView.setTextColor(rootView.getResources().getColor(2131099826));
            }
            // The message time is in seconds, so multiplying by 1000 gives the milliseconds that
            // Date expects.
            timeView.setText(DateTimeUtil.getTimeFormatText(new Date(lastMsg.getMsgTime() * 1000L)));
        }

        if (conversation.getUnRead() > 0) {
            unreadView.setVisibility(View.VISIBLE);
            // A count of 100 shows "99+", and 99 shows "99".
            if (conversation.getUnRead() > 99) {
                unreadView.setText("99+");
            } else {
                unreadView.setText(conversation.getUnRead() + "");
            }
        } else {
            unreadView.setVisibility(View.GONE);
        }

        // getAtInfoText must not return null here, since isEmpty is called on it directly.
        if (!conversation.getAtInfoText().isEmpty()) {
            atInfoView.setVisibility(View.VISIBLE);
            atInfoView.setText(conversation.getAtInfoText());
            atInfoView.setTextColor(0xFFFF0000);
        } else {
            atInfoView.setVisibility(View.GONE);
        }

        iconView.setRadius(100);
        // A size of zero means unset, so the layout's default size stays.
        if (mAdapter.getItemDateTextSize() != 0) {
            timeView.setTextSize(mAdapter.getItemDateTextSize());
        }
        if (mAdapter.getItemBottomTextSize() != 0) {
            contentView.setTextSize(mAdapter.getItemBottomTextSize());
        }
        if (mAdapter.getItemTopTextSize() != 0) {
            titleView.setTextSize(mAdapter.getItemTopTextSize());
        }
        // This runs after the badge logic and hides the badge even when the count is positive.
        if (!mAdapter.hasItemUnreadDot()) {
            unreadView.setVisibility(View.GONE);
        }

        // setConversation is called only when the conversation has an icon URL list.
        if (conversation.getIconUrlList() != null) {
            iconView.setConversation(conversation);
        }
    }
}
