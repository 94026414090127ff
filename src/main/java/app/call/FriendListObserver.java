/*
 * Hides the greeting prompt views when the chat partner appears in the updated friend list.
 * ChatFragment registers it only for non-admin chats, tied to the view lifecycle.
 */
package app.call;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMFriendInfo;

import androidx.lifecycle.Observer;

import java.util.List;

public class FriendListObserver implements Observer<Object> {
    public final ChatFragment fragment;

    public FriendListObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        List<V2TIMFriendInfo> friendInfoList = (List)data;

        // The loop does not stop at the first match; a repeated entry just hides the same views
        // again, which changes nothing.
        for (V2TIMFriendInfo friendInfo : friendInfoList) {
            if (TextUtils.equals(friendInfo.getUserID(), fragment.chatInfo.getId())) {
                ViewGroup viewGroup = fragment.loadingView;
                // The loading and content views are hidden only when both exist, then the notice
                // bar on its own null checks.
                if (viewGroup != null && fragment.contentView != null) {
                    viewGroup.setVisibility(8);
                    fragment.contentView.setVisibility(8);
                }

                if (fragment.chatLayout != null && fragment.chatLayout.getMyNoticeLayout() != null) {
                    fragment.chatLayout.getMyNoticeLayout().setVisibility(8);
                }
            }
        }

    }
}
