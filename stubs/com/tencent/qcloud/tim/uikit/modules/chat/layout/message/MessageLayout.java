// Stand-in for TUIKit's MessageLayout, which is not served and needs Tencent's IM SDK (native code and a remote service).
// The message list of the open chat: one row per message, the user's own on the right; tips
// centred. A click on a message, a long click, or a click on the avatar goes to the item listener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoViewActivity;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.io.File;
import java.util.Date;

public class MessageLayout extends MessageLayoutUI {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onMessageClick(View view, int position, MessageInfo messageInfo);
    }

    private ChatProvider provider;
    private final Adapter<Row> adapter = new Adapter<Row>() {
        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            holder.bind(provider.getDataSource().get(position), position);
        }

        @Override
        public int getItemCount() {
            return provider == null ? 0 : provider.getDataSource().size();
        }
    };

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter.getItemCount() > 0) {
                    scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
    }

    /** Shows the messages of this provider and follows its changes. */
    public void setProvider(ChatProvider provider) {
        this.provider = provider;
        provider.setAdapter(adapter);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private final class Row extends RecyclerView.ViewHolder {
        final TextView time;
        final LinearLayout line;
        final CircleImageView avatar;
        final TextView text;
        final ImageView image;
        final TextView tips;

        Row(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            root.setPadding(dp(10), dp(6), dp(10), dp(6));
            time = new TextView(context);
            time.setGravity(Gravity.CENTER);
            tips = new TextView(context);
            tips.setGravity(Gravity.CENTER);
            line = new LinearLayout(context);
            line.setGravity(Gravity.CENTER_VERTICAL);
            avatar = new CircleImageView(context);
            text = new TextView(context);
            text.setPadding(dp(10), dp(6), dp(10), dp(6));
            image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setMaxHeight(dp(160));
            image.setMaxWidth(dp(160));
            root.addView(time);
            root.addView(tips);
            root.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        /**
         * This stub ignores the message status, while TUIKit marks sending, failed and revoked
         * messages in the row.
         */
        void bind(MessageInfo info, int position) {
            time.setTextSize(chatTimeFontSize);
            time.setTextColor(chatTimeFontColor);
            time.setText(DateTimeUtil.getTimeFormatText(new Date(info.getMsgTime() * 1000L)));
            boolean isTips = info.getMsgType() == MessageInfo.MSG_TYPE_TIPS;
            tips.setVisibility(isTips ? VISIBLE : GONE);
            line.setVisibility(isTips ? GONE : VISIBLE);
            if (isTips) {
                tips.setTextSize(chatTimeFontSize);
                tips.setTextColor(chatTimeFontColor);
                tips.setText(String.valueOf(info.getExtra()));
                return;
            }
            line.removeAllViews();
            line.setGravity((info.isSelf() ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
            View content;
            if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE && info.getDataPath() != null) {
                image.setImageURI(Uri.fromFile(new File(info.getDataPath())));
                content = image;
            } else {
                text.setTextSize(chatContextFontSize);
                text.setTextColor(info.isSelf() ? rightChatContentFontColor : leftChatContentFontColor);
                text.setBackgroundResource(info.isSelf() ? R.drawable.chat_bubble_myself : R.drawable.chat_other_bg);
                text.setText(String.valueOf(info.getExtra()));
                content = text;
            }
            avatar.setImageResource(avatarResId);
            String face = info.getTimMessage() != null && !info.isSelf() ? info.getTimMessage().getFaceUrl() : null;
            if (!TextUtils.isEmpty(face)) {
                GlideEngine.loadImage(avatar, Uri.parse(face));
            }
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(avatarSize[0]), dp(avatarSize[1]));
            avatarParams.setMargins(dp(6), 0, dp(6), 0);
            if (info.isSelf()) {
                line.addView(content);
                line.addView(avatar, avatarParams);
            } else {
                line.addView(avatar, avatarParams);
                line.addView(content);
            }
            content.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
                        PhotoViewActivity.mCurrentOriginalImage = info.getDataPath();
                    }
                    onItemClickListener.onMessageClick(v, position, info);
                }
            });
            content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, info);
                }
                return true;
            });
            avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, position, info);
                }
            });
        }
    }
}
