/*
 * Shows the conversation list and keeps it in step with user, friend and unread data. initData
 * starts a load through ConversationManagerKit with a ConversationLoadCallback, which stores the
 * provider in conversationProvider and feeds the adapter; pull-to-refresh repeats that load. The
 * observers copy user info into adapter.userMap, recompute the loading flag from the item count,
 * and end the refresh when loadFinishedEvent fires. When the friend list changes, they post
 * deletion of stale stranger conversations on the main-thread handler. isStaleStrangerChat is
 * shared with the load callback, so both paths apply the same rule.
 */
package app.conversation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.databinding.ConversationFragmentBinding
import app.friend.FriendManager
import core.base.BaseMvvmFragment
import base.log.AppLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.bean.ExtChatInfo
import com.garrato.videochat.ui.application.MyApplication
import com.garrato.videochat.ui.chat.ChatActivity
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class ConversationFragment : BaseMvvmFragment<ConversationFragmentBinding, ConversationViewModel>() {
    var conversationProvider: ConversationProvider? = null

    /**
     * Created on first use; the fragment must be attached by then, because activity is asserted
     * non-null.
     */
    val analytics by lazy {
        FirebaseAnalytics.getInstance(this.activity!!)
    }

    /**
     * 会话列表的适配器
     */
    val adapter by lazy {
        ConversationAdapter()
    }


    var logger = AppLogger(ConversationFragment::class.java.simpleName)

    /**
     * 设置布局
     */
    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // layout resource id
        return 2131492947
    }

    override fun getVariableId(): Int {
        // view model binding variable id
        return 1
    }

    /**
     * 初始化控件
     */
    override fun initView() {
        // Tapping a row builds an ExtChatInfo from the conversation and the cached user data, then
        // opens ChatActivity.
        adapter.onItemClickListener = object : ConversationListLayout.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, data: ConversationInfo?) {
                analytics.logEvent("消息_查看用户消息", null)

                val info = ExtChatInfo()
                // A null conversation here throws, so the list must never report a click without
                // data.
                info.id = data!!.id
                info.chatName = data.title
                val avatarUrl = data.iconUrlList

                // A null icon list is treated as empty, so the avatar is set only when at least
                // one icon URL exists.
                if(!(avatarUrl?: listOf()).isNullOrEmpty())
                {
                    info.avatar = data.iconUrlList[0].toString()
                }
                // userMap is keyed by conversation id and filled by the conversationMap observer;
                // with no entry the status keeps the ExtChatInfo default.
                val userBean = adapter.userMap[data.id]

                if(userBean != null)
                {
                    info.status = userBean.status
                }

                ChatActivity.start(activity, info)
            }
        }

        //设置适配器
        binding.rvConversation.adapter = adapter

        // The reload goes through a new callback, which sets loadFinishedEvent so
        // RefreshFinishObserver can end the indicator.
        binding.refreshLayout.setOnRefreshListener {
            ConversationManagerKit.getInstance().loadConversation(ConversationLoadCallback(this))
        }

    }

    /**
     * 加载数据
     */
    override fun initData() {
        // conversationProvider stays null until this load succeeds.
        ConversationManagerKit.getInstance().loadConversation(ConversationLoadCallback(this))

        // 置顶管理员会话
        val settings = MyApplication.getInstance().config
        val imAdmin = settings.im_admin
        // With no admin id in the config, nothing is pinned; the load callback also pins by
        // matching ids in the loaded list.
        if(imAdmin != null) {
            ConversationManagerKit.getInstance().setConversationTop(imAdmin)
        }

    }

    override fun observeViewModel() {
        // Each emission replaces the whole map and redraws every row.
        viewModel.userHolder.conversationMap.observe(this, Observer {
            val adapter1 = adapter

            adapter1.userMap = it
            adapter1.notifyDataSetChanged()
        })

        // Any unread-count change marks the screen as loading whenever the adapter holds no items.
        MyApplication.getInstance().countCache.observe(this, {
            viewModel.loading.value = adapter.itemCount <= 0
        })


        viewModel.userHolder.loadFinishedEvent.observe(this, RefreshFinishObserver())

        // The staleness rule depends on friendListLoaded and isFriend, so every conversation is
        // checked again when the friend list changes.
        FriendManager.getInstance().friendListLiveData.observe(this, {
            val dataSource = conversationProvider?.dataSource
            if(dataSource != null) {
                // index is the position seen during this scan; posted deletions run only after the
                // loop has finished on the main thread.
                var index = 0
                for (c in dataSource) {
                    logger.log("${index}, $c")
                    if (isStaleStrangerChat(this, c)) {
                        // Stale stranger conversations are removed.
                        handler.post(
                            DeleteConversationTask(
                                this,
                                index,
                                conversationProvider!!.dataSource,
                                c
                            )
                        )
                    }
                    index += 1
                }
            }
        })


    }

    /**
     * Main-looper handler shared with ConversationLoadCallback for posting deletions.
     */
    val handler  = Handler(Looper.getMainLooper())

    /**
     * Any value on loadFinishedEvent, null included, ends the pull-to-refresh.
     */
    internal inner class RefreshFinishObserver: Observer<Any?>
    {
        override fun onChanged(o: Any?) {
            // finish the pull-to-refresh
            binding.refreshLayout.finishRefresh()
        }
    }

    companion object {
        /**
         * A non-admin conversation with a non-friend is stale once the friend list is loaded
         * and the last message is older than three days or the user is blocked.
         */
        fun isStaleStrangerChat(fragment: ConversationFragment, c: ConversationInfo): Boolean {
            val isAdmin = MyApplication.getInstance().config.im_admin == c.id

            // lastMessageTime is compared in seconds, and three days is 259200 seconds. For
            // example, with now at 1000000 s the cutoff is 740800, so a last message at 700000
            // counts as old. A blocked non-friend is stale at any age, and nothing is stale before
            // friendListLoaded is true.
            return !isAdmin && FriendManager.getInstance().friendListLoaded && !FriendManager.getInstance().isFriend(c.id) && ((c.lastMessageTime < (System.currentTimeMillis() / 1000) - 3 * 24 * 60 * 60) || FriendManager.getInstance().isInBlackList(c.id))
        }
    }
}
