/*
 * Runs the launch screen: it requests the app settings, plus the user info when the stored user is
 * both logged in and initialized, and routes onward once the view model reports the settings
 * result. Both LiveData observers call routeByLoginState, which reads the current settingsLoaded
 * and autoLogin values itself instead of trusting the value that fired. A user who is not logged
 * in or not initialized is sent to one of two login screens through mainHandler. A signed-in user
 * is logged in to IM only when autoLogin is true. A failed settings load shows a tappable error
 * view that re-runs initData.
 */
package com.garrato.videochat.ui.launcher

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.databinding.ActivitySplashBinding
import app.image.NativeUser
import app.launcher.splash.GoToLoginTask
import app.launcher.splash.GoToOtherLoginTask
import app.launcher.splash.SettingsViewModel
import app.launcher.splash.SplashLoginCallback
import com.garrato.videochat.R
import com.garrato.videochat.ui.application.MyApplication
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import base.mvvm.BaseMvvmActivity
import java.util.Objects

class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SettingsViewModel>() {
    /**
     * Runs on the main looper; the login-screen tasks are posted here, so they start after the
     * current observer callback returns.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initData() {
        // The settings are requested on every call. The user info is requested only under the same
        // logged-in-and-initialized condition that routeByLoginState later tests.
        viewModel.request(viewModel.systemRepo.value.config, R.id.chat_setting)
        if (NativeUser.getInstance().isLoggedIn && NativeUser.getInstance().isInitialized) {
            viewModel.request(viewModel.userRepo.value.userInfo, R.id.user_info)
        }
    }

    override fun initView() {
        binding.errorContainer.setOnClickListener{
            // Retry: the error view is hidden first, then both requests are sent again.
            binding.errorContainer.visibility = View.GONE
            initData()
        }
        MyApplication.getInstance().splashShown = true
    }

    override fun observeViewModel() {
        viewModel.uiState.settingsLoaded.observe(this) { settingsLoaded: Boolean ->
            if (settingsLoaded) {
                // A false settings result shows the error view and does not route.
                routeByLoginState(this)
            } else {
                binding.errorContainer.visibility = View.VISIBLE
            }
        }
        // The observer routes whatever autoLogin's value is, because routeByLoginState re-reads
        // it.
        viewModel.uiState.autoLogin.observe(this) { autoLogin: Boolean ->
            routeByLoginState(this)
        }
    }

    companion object {

        val TAG = SplashActivity::class.java.simpleName

        /** Opens the splash screen, which loads the settings and routes on from there. */
        fun start(context: Context) {
            context.startActivity(android.content.Intent(context, SplashActivity::class.java))
        }

        // Once the settings are loaded, either logs in to IM or opens a login screen
        fun routeByLoginState(activity: SplashActivity) {
            // Objects.equals against true treats a LiveData that has no value yet (null) as false.
            val settingsLoaded = Objects.equals(activity.viewModel.uiState.settingsLoaded.value, true)
            val autoLogin = Objects.equals(activity.viewModel.uiState.autoLogin.value, true)
            if (settingsLoaded) {
                // For example, a user who is logged in but not initialized takes this branch and
                // goes to a login screen, not to IM login.
                if (!NativeUser.getInstance().isLoggedIn || !NativeUser.getInstance().isInitialized) {
                    val logout = activity.getSharedPreferences(
                        "ANDROID_COMMON_DATA",
                        Context.MODE_PRIVATE
                    )
                        .getBoolean("logout", false)
                    // A "logout" flag stored as true picks GoToOtherLoginTask; false or a missing
                    // key picks GoToLoginTask.
                    if (logout) {
                        activity.mainHandler.post(GoToOtherLoginTask(activity))
                    } else {
                        activity.mainHandler.post(GoToLoginTask(activity))
                    }
                } else if (autoLogin) {
                    val callback = SplashLoginCallback(activity)
                    val userId = NativeUser.getInstance().user.id.toString()
                    val password = NativeUser.getInstance().user.userSig
                    val loginUser = V2TIMManager.getInstance().loginUser
                    // If the IM SDK already reports this user id as logged in, the callback gets
                    // success directly and TUIKit.login is skipped.
                    if (Objects.equals(loginUser, userId)) {
                        callback.onSuccess(true)
                    } else {
                        TUIKit.login(userId, password, callback)
                    }
                }
            }
        }
    }
}
