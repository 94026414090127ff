/*
 * Friend list screen wiring three sources to the view. A change in FriendManager's friendLiveData
 * rebuilds the rows, chatInfoEvent opens a chat, and refreshEvent, fired at the end of each
 * rebuild, stops the refresh spinner.
 */
package app.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.databinding.FragmentFriendsBinding
import core.base.BaseMvvmFragment
import base.log.AppLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.ui.chat.ChatActivity
import com.garrato.videochat.ui.main.MainActivity

class FriendListFragment : BaseMvvmFragment<FragmentFriendsBinding, FriendListViewModel>() {

    private val logger = AppLogger(FriendListFragment::class.java.simpleName)
    private val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(activity!!) }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
        // Casts the host to MainActivity, so a tap throws if the fragment is hosted elsewhere.
        binding.footerText.setOnClickListener {
            (activity as MainActivity).binding.navigation.setCurrentItem(0)
        }
    }

    /**
     * Rebuilds from the manager's current list without fetching, and the rebuild's refreshEvent
     * then ends the refresh.
     */
    override fun onRefresh() {
        viewModel.loadFriends()
    }

    override fun observeViewModel() {
        FriendManager.getInstance().friendLiveData.observe(this, Observer {
            viewModel.loadFriends()
        })

        viewModel.events.chatInfoEvent.observe(this, Observer {
            ChatActivity.start(activity, it)
        })

        viewModel.events.refreshEvent.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
        })
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        // Layout of the friend list page
        return 2131492991
    }
}
