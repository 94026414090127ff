/*
 * Logs in with a user ID and password. On success it either goes straight to MainActivity or first
 * signs into the Tencent IM SDK. ClickHandler checks that both fields are filled, shows a loading
 * dialog and calls AccountViewModel.loginById. The view model then answers through one of two
 * events. loginSuccess opens the main screen directly. imLogin signs into IM with the session's id
 * and userSig, and only opens the main screen once that login succeeds; on failure it shows the
 * error code and hides the loading dialog.
 */
package com.garrato.videochat.ui.personal.binding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.base.BaseActivity
import app.databinding.ActivityUseridLoginBinding
import util.Prefs
import app.image.NativeUser
import app.login.AccountViewModel
import app.logout.DensityUtil
import app.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R
import com.garrato.videochat.ui.main.MainActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class UserIDLoginActivity : BaseActivity<ActivityUseridLoginBinding, AccountViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_userid_login

    override fun getVariableId() = 1

    override fun initView() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.statusBarView.layoutParams.height = DensityUtil.dp2px(10f)
        } else {
            binding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }
        // One listener class serves both views; the action code picks the behaviour, with 0 for
        // back and 1 for submit.
        binding.iconView.setOnClickListener(ClickHandler(0, this))
        binding.actionText.setOnClickListener(ClickHandler(1, this))
    }

    override fun observeViewModel() {
        viewModel.events.loginSuccess.observe(this, { data ->
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        })
        viewModel.events.imLogin.observe(this, { data ->
            val callback = object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    val intent = Intent(this@UserIDLoginActivity, MainActivity::class.java)
                    // NEW_TASK with CLEAR_TASK removes every activity below, so MainActivity
                    // becomes the only screen in the task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("flag", 0)
                    startActivity(intent)
                    hideLoading()
                    finish()
                }

                override fun onError(module: String, errCode: Int, desc: String) {
                    ToastUtil.toastLongMessage("Login fail, errCode = $errCode, errInfo = $desc")
                    hideLoading()
                }
            }
            // 登录IM
            val userId = NativeUser.getInstance().user.id.toString()
            val userSig = NativeUser.getInstance().user.userSig
            // If the SDK is already signed in as this user id, the callback runs at once instead
            // of logging in again.
            if (V2TIMManager.getInstance().getLoginUser() == userId) {
                callback.onSuccess(true)
            } else {
                TUIKit.login(userId, userSig, callback)
            }
        })
    }

    class ClickHandler(private val action: Int, private val activity: UserIDLoginActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (action) {
                0 -> {
                    activity.finish()
                }
                1 -> {
                    // The user ID is checked first, so when both fields are empty only the user ID
                    // message appears.
                    if (TextUtils.isEmpty(activity.binding.etUserid.text)) {
                        ToastUtils.show("The user ID cannot be empty")
                    } else if (TextUtils.isEmpty(activity.binding.etPassword.text)) {
                        ToastUtils.show("The password cannot be empty")
                    } else {
                        // This loading dialog is hidden by the IM callbacks in observeViewModel.
                        activity.showLoading(activity.getString(R.string.login_loading))
                        // The stored "logout" flag decides which analytics event is logged for
                        // this attempt: the initial-page one or the personal-page one.
                        if (Prefs.getBoolean(activity, "logout", false)) {
                            activity.getAnalytics().logEvent("用户ID登录_初始页", null)
                        } else {
                            activity.getAnalytics().logEvent("用户ID登录_我的", null)
                        }
                        activity.viewModel.loginById(
                                activity.binding.etUserid.text.toString(),
                                activity.binding.etPassword.text.toString()
                        )
                    }
                }
                else -> throw NullPointerException()
            }
        }

    }
}
