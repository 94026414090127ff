/*
 * Receives the result of a conversation load for a ConversationFragment. On success it stores the
 * provider and hands it to the adapter, pins the admin conversation, posts deletion of stale
 * strangers, and requests online status for the rest. On error it marks loading, logs the error
 * and shows a toast. Both paths, except an empty success list, set loadFinishedEvent so the
 * refresh can end.
 */
package app.conversation

import app.api.FriendApi
import com.garrato.videochat.ui.application.MyApplication
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

internal class ConversationLoadCallback(private val owner: ConversationFragment) : IUIKitCallBack {
    override fun onSuccess(data: Any) {
        // Throws ClassCastException if the result is not a ConversationProvider.
        owner.conversationProvider =  data as ConversationProvider
        owner.adapter.setDataProvider(owner.conversationProvider)
        val provider = owner.conversationProvider!!
        val list = provider.dataSource
        val isEmpty = list.isNullOrEmpty()
        owner.viewModel.loading.value = isEmpty
        // With an empty list, loadFinishedEvent is never set, so the refresh indicator is not ended
        // here.
        if(isEmpty) return

        // Pin the admin conversation to the top
        for (info in list) {
            val settings = MyApplication.getInstance().config
            if(settings.im_admin == info.id) {
                // The loop stops at the first admin match and moves it to position 0 only when it
                // is not already on top.
                if (!info.isTop) {
                    ConversationManagerKit.getInstance().setConversationTop(0, info)
                }
                break
            }
        }

        // Ids of kept conversations are joined with commas, so ids u1 and u2 become "u1,u2".
        val idList: MutableList<String> = mutableListOf()
        for ((index, c) in list.withIndex()) {
            if (ConversationFragment.isStaleStrangerChat(owner, c)) {
                // Stale stranger conversations are removed.
                owner.handler.post(DeleteConversationTask(owner, index, list, c))
            }
            else {
                idList.add(c.id)
            }


        }

        owner.logger.log("Conversation, list.size:${list.size}, idList.size:${idList.size}")


        // If every conversation was stale, no online-status request is sent; otherwise the view
        // model receives the response under the given request code.
        if (idList.isNotEmpty()) {
            // online users request
            owner.viewModel.request(
                (owner.viewModel.apiService.value as FriendApi).getOnlineUsers(
                    idList.joinToString(separator = ",")
                ),
                2131296613
            )
        }


        // Setting null tells the loadFinishedEvent observer to end the pull-to-refresh.
        owner.viewModel.userHolder.loadFinishedEvent.value = null

    }

    override fun onError(module: String, errCode: Int, errMsg: String) {
        owner.viewModel.loading.value = true
        owner.logger.error("module:$module, errCode:$errCode, errMsg:$errMsg")
        ToastUtil.toastLongMessage("Fail to load Messages")

        // Signals the refresh end on failure too, so the indicator does not stay spinning.
        owner.viewModel.userHolder.loadFinishedEvent.value = null
    }
}
