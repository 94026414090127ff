// Stand-in for TUIKit's ConversationListAdapter, which is not served and needs Tencent's IM SDK (native code and a remote service).
// Shows the ConversationProvider's rows; the app's subclass makes the row holders.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationBaseHolder;

public abstract class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ConversationProvider provider;
    private ConversationListLayout.OnItemClickListener onItemClickListener;

    public void setDataProvider(ConversationProvider provider) {
        this.provider = provider;
        provider.attachAdapter(this);
        notifyDataSetChanged();
    }

    public ConversationInfo getItem(int position) {
        return provider.getDataSource().get(position);
    }

    @Override
    public int getItemCount() {
        return provider == null ? 0 : provider.getDataSource().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationInfo conversation = getItem(position);
        ((ConversationBaseHolder) holder).layoutViews(conversation, position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition(), conversation);
            }
        });
    }

    public ConversationListLayout.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** 0: the row layout's own text size. */
    public int getItemDateTextSize() {
        return 0;
    }

    public int getItemBottomTextSize() {
        return 0;
    }

    public int getItemTopTextSize() {
        return 0;
    }

    public boolean hasItemUnreadDot() {
        return true;
    }
}
