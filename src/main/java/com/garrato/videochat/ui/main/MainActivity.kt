package com.garrato.videochat.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.databinding.ActivityMainBinding
import app.personal.ui.PersonalFragment
import app.user.UserViewModel
import app.image.AppConfig
import app.base.BaseActivity
import com.garrato.videochat.R
import com.garrato.videochat.service.AnchorOnlineService
import com.garrato.videochat.ui.chat.CustomCallActivity
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import match.ui.MatchFragment
import kotlin.random.Random

/**
 * The main screen: four tabs (discovery, match, messages, personal) over the bottom navigation.
 * The "flag" extra goes to the discovery tab as its "param1" argument.
 * A host of the discovery list calls in (CustomCallActivity) once the screen has been shown for
 * ROBOT_CALL_DELAY ms, unless a call, match or payment is on (AppConfig.robotCallAllowed is false then).
 */
class MainActivity : BaseActivity<ActivityMainBinding, UserViewModel>() {

    private lateinit var fragments: List<Fragment>

    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private var current = -1

    private val handler = Handler(Looper.getMainLooper())

    private val robotCall = Runnable {
        // fragments[0] must stay the discovery HomeFragment, or this cast fails.
        val discovery = (fragments[0] as app.discovery.anchor.HomeFragment).viewModel
        val items = discovery.anchorItems
        // The flag is checked when the runnable fires. If calls are blocked or the list is empty,
        // this round is skipped with no retry until the next onResume.
        if (!AppConfig.robotCallAllowed || items.isEmpty()) {
            return@Runnable
        }
        // A uniform pick; with 5 items, nextInt(5) gives an index from 0 to 4.
        val id = items[Random.nextInt(items.size)].beanLive.get()!!.id.toString()
        discovery.anchorRepo.getPersonDetail(id, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val anchor = response.data
                // The activity may have finished while the request ran; then no call screen is
                // started.
                if (anchor != null && !isFinishing) {
                    CustomCallActivity.start(this, anchor)
                }
            }, Throwable::printStackTrace)
    }

    override fun getLayoutId(bundle: Bundle?) = R.layout.activity_main

    override fun getVariableId() = 1

    override fun initView() {
        val discovery = app.discovery.anchor.HomeFragment()
        discovery.arguments = Bundle().apply { putInt("param1", intent.getIntExtra("flag", 0)) }
        fragments = listOf(discovery, MatchFragment(), app.home.MessageFragment(), PersonalFragment())
        val navigation = binding.root.findViewById<BottomNavigationViewEx>(R.id.bnv_bottom_nav)!!
        navigation.inflateMenu(R.menu.main_navigation)
        // The selected item is mapped back to its index, so the menu order must match the
        // fragments list.
        navigation.setOnItemSelectedListener { item ->
            for (i in 0 until navigation.menu.size()) {
                if (navigation.menu.getItem(i) == item) {
                    showTab(i)
                }
            }
            // Returning true keeps the item shown as selected.
            true
        }
        showTab(0)
    }

    override fun initData() {
        startService(Intent(this, AnchorOnlineService::class.java))
        app.friend.FriendManager.getInstance().init()
    }

    override fun onResume() {
        super.onResume()
        // The 30 s wait starts over on every resume and onPause cancels it, so the call only comes
        // after 30 s in the foreground without a break.
        handler.postDelayed(robotCall, ROBOT_CALL_DELAY)
    }

    override fun onPause() {
        handler.removeCallbacks(robotCall)
        super.onPause()
    }

    private fun showTab(index: Int) {
        // Reselecting the current tab does nothing.
        if (index == current) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (current >= 0) {
            transaction.hide(fragments[current])
        }
        val fragment = fragments[index]
        // Each fragment is added once, then only hidden and shown, so it keeps its state across
        // tab switches.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.rl_content, fragment)
        }
        transaction.commit()
        current = index
    }

    companion object {
        const val ROBOT_CALL_DELAY = 30_000L
    }
}
