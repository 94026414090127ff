package com.garrato.videochat.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.BottomNavBaseBinding
import app.personal.ui.PersonalFragment
import app.user.UserViewModel
import app.base.BaseActivity
import com.garrato.videochat.R
import com.garrato.videochat.service.AnchorOnlineService
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import match.ui.MatchFragment

/**
 * The main screen: four tabs (discovery, match, messages, personal) over the bottom navigation.
 * The "flag" extra goes to the discovery tab as its "param1" argument.
 */
class MainActivity : BaseActivity<BottomNavBaseBinding, UserViewModel>() {

    private lateinit var fragments: List<Fragment>

    private var current = -1

    override fun getLayoutId(bundle: Bundle?) = R.layout.activity_main

    override fun getVariableId() = 1

    override fun initView() {
        val discovery = app.discovery.anchor.HomeFragment()
        discovery.arguments = Bundle().apply { putInt("param1", intent.getIntExtra("flag", 0)) }
        fragments = listOf(discovery, MatchFragment(), app.home.HomeFragment(), PersonalFragment())
        val navigation = binding.root.findViewById<BottomNavigationViewEx>(R.id.bnv_bottom_nav)!!
        navigation.inflateMenu(R.menu.main_navigation)
        navigation.setOnItemSelectedListener { item ->
            for (i in 0 until navigation.menu.size()) {
                if (navigation.menu.getItem(i) == item) {
                    showTab(i)
                }
            }
            true
        }
        showTab(0)
    }

    override fun initData() {
        startService(Intent(this, AnchorOnlineService::class.java))
        app.friend.FriendManager.getInstance().init()
    }

    private fun showTab(index: Int) {
        if (index == current) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (current >= 0) {
            transaction.hide(fragments[current])
        }
        val fragment = fragments[index]
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.rl_content, fragment)
        }
        transaction.commit()
        current = index
    }
}
