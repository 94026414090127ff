/*
 * Builds the settings screen. It shows the app version name and routes the back, privacy, about-us
 * and blacklist rows through SettingItemClickListener, with one action code each. Logout is
 * offered only to a logged-in user. Logout goes through a confirm dialog whose confirm callback
 * logs an analytics event and sends the logout API call through the LogoutViewModel.
 */
package com.garrato.videochat.ui.personal.setting

import android.os.Build
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.databinding.ActivitySettingBinding
import app.image.NativeUser
import app.image.ThrottledClickListener
import app.logout.ChannelUtil
import app.logout.DensityUtil
import app.ui.dialog.DialogCallback
import app.viewmodel.logout.LogoutViewModel
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R
import common.binding.BindingAdapters

class SettingActivity : BaseActivity<ActivitySettingBinding, LogoutViewModel>() {

    override fun getVariableId(): Int
        = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.card_base

    override fun initData() {
        binding.tvVersionCode.text = ChannelUtil.getVersionName(this)
    }

    override fun initView() {
        // Same spacer rule as the pay record screen: a fixed 10dp below API 28, and the real
        // status bar height from 28 on.
        if (Build.VERSION.SDK_INT < 28) {
            binding.statusBarView.layoutParams.height = DensityUtil.dp2px(10f);
        } else {
            binding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        }
        binding.iconView.setOnClickListener(SettingItemClickListener(SettingItemClickListener.ACTION_BACK,this))
        binding.extraText.setOnClickListener(SettingItemClickListener(SettingItemClickListener.ACTION_HELP,this))
        binding.subtitleText.setOnClickListener(SettingItemClickListener(SettingItemClickListener.ACTION_ABOUTUS,this))
        var userInfo = NativeUser.getInstance().user
        // Only an is_login value of 1 shows the logout button; any other value hides it, so a
        // signed-out user is not offered logout.
        if (userInfo.is_login == 1){
            binding.loginOut.visibility = View.VISIBLE
            binding.loginOut.setOnClickListener(ThrottledClickListener(View.OnClickListener {
                BindingAdapters.showConfirmDialog(this,resources.getString(R.string.logout_dialog_title),resources.getString(R.string.logout_dialog_content),
                    resources.getString(R.string.logout_ok), resources.getString(R.string.logout_cancel),object : DialogCallback {
                        // Runs from the dialog's confirm callback, so the analytics event is
                        // logged before the logout request is issued.
                        override fun onClick() {
                            analytics.logEvent("钻石中心_退出登录",null)
                            viewModel.request(viewModel.userApi.value.logout(), R.id.action_logout)
                        }

                })
            }))
        }else{
            binding.loginOut.visibility = View.GONE
        }
        binding.actionText.setOnClickListener(SettingItemClickListener(SettingItemClickListener.ACTION_BLACK,this))
    }


}
