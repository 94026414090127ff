/*
 * Shows the blacklist: it loads it once on start and reloads it whenever FriendManager's blacklist
 * LiveData emits, so changes made elsewhere show up here.
 */
package com.garrato.videochat.ui.personal.setting.blacklist

import android.os.Bundle
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.databinding.ActivityBlacklistBinding
import app.friend.FriendManager
import app.viewmodel.blacklist.BlacklistViewModel
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R

class BlackListActivity : BaseActivity<ActivityBlacklistBinding, BlacklistViewModel>() {

    override fun getVariableId(): Int
        = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int =
        R.layout.abstract_refresh_list

    override fun initData() {
        viewModel.loadBlacklist()
    }

    override fun initView() {
        // Unlike the other screens, the spacer always takes the real status bar height, with no
        // fallback below API 28.
        binding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        binding.mImageView.setOnClickListener {
            finish()
        }
    }

    override fun observeViewModel() {
        //列表变化后重新加载黑名单
        FriendManager.getInstance().blackListLiveData.observe(this, Observer {
            viewModel.loadBlacklist()
        })

        viewModel.stateHolder.state.observe(this, Observer<String> {

        })
    }

    companion object {
        val defaultPage = 0
    }
}
