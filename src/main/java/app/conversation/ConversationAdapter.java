/*
 * Conversation list adapter that builds one of two row holders by view type. It also keeps a map
 * of per-user data, keyed by conversation id, which the default row holder reads when it binds a
 * row.
 */
package app.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.videochat.bean.ConversationUserBean;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCustomHolder;

import java.util.HashMap;

public class ConversationAdapter extends ConversationListAdapter {

    /**
     * setUserMap replaces this map as a whole and does not notify the adapter, so new entries show
     * only when rows are bound again.
     */
    public HashMap<String, ConversationUserBean> userBeans = new HashMap<>();

    public HashMap<String, ConversationUserBean> getUserMap() {
        return userBeans;
    }

    public void setUserMap(HashMap<String, ConversationUserBean> userMap) {
        userBeans = userMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(TUIKit.getAppContext());
        // view type 2 is a custom conversation item
        if (viewType == 2) {
            View view = inflater.inflate(2131492946, parent, false);
            holder = new ConversationCustomHolder(view);
        } else {
            View view = inflater.inflate(2131493018, parent, false);
            holder = new ConversationViewHolder(view);
        }

        ((ConversationBaseHolder) holder).setAdapter(this);

        return holder;
    }
}
