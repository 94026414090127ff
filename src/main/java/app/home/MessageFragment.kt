/*
 * Hosts a two-tab message screen: a ViewPager with a ConversationFragment and a
 * FriendListFragment, linked to a tab layout whose titles come from string resources. The status
 * bar spacer is sized to the system status bar height, so the content starts below it. The
 * selected tab title is drawn at 22sp and the others at 17sp, and a page-change listener updates
 * the sizes whenever the page changes.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.conversation.ConversationFragment
import app.databinding.FragmentMessageBinding
import app.friend.FriendListFragment
import core.base.BaseMvvmFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar

class MessageFragment : BaseMvvmFragment<FragmentMessageBinding, MessageViewModel>() {

    /**
     * 用于显示Tab的Fragments
     */
    private lateinit var fragments: ArrayList<Fragment>

    val analytics by lazy {
        FirebaseAnalytics.getInstance(this.activity!!)
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // layout resource id
        return 2131492993
    }

    override fun getVariableId(): Int {
        // view model binding variable id
        return 1
    }

    override fun initView(){
        binding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        // Order matters: page 0 must be conversations and page 1 friends, to match tabStrings.
        fragments = arrayListOf(
            ConversationFragment(),
            FriendListFragment()
        )

        // tab titles (string resource ids)
        val tabStrings = arrayOf(getString(2131820856), getString(2131820793))

        binding.tabLayout.setViewPager(binding.viewPager, tabStrings, activity, fragments)

        // Sets the starting look for tab 0; bold is applied only here, and onPageSelected changes
        // sizes alone.
        binding.tabLayout.getTitleView(0).textSize = 22f
        binding.tabLayout.getTitleView(0).paint.isFakeBoldText = true

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Selecting page 1, for example, sets tab 1 to 22sp and tab 0 to 17sp.
                for (i in 0 until tabStrings.size) {
                    if (position == i) {
                        binding.tabLayout.getTitleView(i).textSize = 22f
                    } else {
                        binding.tabLayout.getTitleView(i).textSize = 17f
                    }
                }
            }
        })


    }
}
