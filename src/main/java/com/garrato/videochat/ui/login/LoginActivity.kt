/*
 * Shows the login screen, where a device-based login is sent only after the agreement checkbox is
 * ticked. The agreement text gets two clickable ranges that open the user agreement and privacy
 * policy URLs from the application config in HelpWebviewActivity. The login result arrives through
 * state.loginResult. "init" leads to the first registration screen; any other result marks the
 * user initialized and requests the user info. The imLogin state then triggers IM login through
 * LoginCallback, or reports success at once when the IM SDK already holds this user.
 */
package com.garrato.videochat.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.base.BaseActivity
import app.databinding.ActivityLoginBinding
import app.image.NativeUser
import app.image.ThrottledClickListener
import app.logout.DeviceUtil
import app.chat.report.LoginCallback
import app.chat.report.LoginViewModel
import app.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R
import com.garrato.videochat.ui.application.MyApplication
import com.garrato.videochat.ui.personal.HelpWebviewActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import java.util.Locale
import java.util.Objects

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>()  {


    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
        val lp = binding.statusBarView.layoutParams
        // The spacer view is sized to the real status bar height so content starts below it.
        lp.height = ImmersionBar.getStatusBarHeight(this)
        val clickListener = ThrottledClickListener(View.OnClickListener {
            // An unticked checkbox only shows a toast, and no request is sent.
            if (binding.cbWithdraw.isChecked) {
                showLoading("Loading")
                analytics.logEvent("游客登录_初始页", null)
                val application = MyApplication.getInstance()
                // The request is sent only when the application instance is non-null. Its result
                // comes back through state.loginResult, which is observed below.
                if (application != null) {
                    // The device UUID serves as the login credential for loginByDevice.
                    val uuid = DeviceUtil.getInstance().getUuid(application)
                    viewModel.request(viewModel.userRepo.loginByDevice(uuid), 2131296809)
                }
            } else {
                ToastUtils.show(R.string.Please_agree_to_the_user_agreement_and_privacy_policy)
            }
        })
        binding.subtitleView.setOnClickListener(clickListener)
        val agreementText = getString(R.string.app_agreement)
        val builder = SpannableString(agreementText)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        var urlStart = 0
        var urlEnd = 0
        var privateStart = 0
        // Positions of the two links inside the translated agreement text
        val lan = Locale.getDefault().language
        // The offsets are fixed per language and must match the translated app_agreement text. For
        // example, with "zh" the user agreement link covers characters 2 to 5 (the end index 6 is
        // exclusive), and the privacy link runs from 7 to the end. In the default case, a
        // 40-character text gives privateStart = 40 - 14 = 26. If the string is edited without
        // updating these numbers, the links land on the wrong words, or setSpan throws
        // IndexOutOfBoundsException when an index falls outside the text.
        when(lan) {
            "in" -> {
                urlStart = 12
                urlEnd = 29
                privateStart = agreementText.length - 17
            }
            "zh" -> {
                urlStart = 2
                urlEnd = 6
                privateStart = 7
            }
            else -> {
                urlStart = 9
                urlEnd = 23
                privateStart = agreementText.length - 14
            }
        }
        builder.setSpan(colorSpan, urlStart, urlEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                analytics.logEvent("用户协议", null)
                val intent = Intent(this@LoginActivity, HelpWebviewActivity::class.java)
                intent.putExtra("url", MyApplication.getInstance().config.page.user_agreement)
                intent.putExtra("title", "User Agreement")
                startActivity(intent)
            }

            // The paint is set to white, and the flags are assigned outright, so underline
            // replaces any flags the paint already had.
            public override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FFFFFF")
                ds.flags = TextPaint.UNDERLINE_TEXT_FLAG
            }
        }, urlStart, urlEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // colorSpan is the same object used above, so this setSpan moves it onto the privacy range
        // instead of adding a second copy. The agreement link stays white through its
        // ClickableSpan's updateDrawState.
        builder.setSpan(colorSpan, privateStart, agreementText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                analytics.logEvent("隐私协议", null)
                val intent = Intent(this@LoginActivity, HelpWebviewActivity::class.java)
                intent.putExtra("url", MyApplication.getInstance().config.page.privacy_policy)
                intent.putExtra("title", "Privacy Policy")
                startActivity(intent)
            }

            public override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FFFFFF")
                ds.flags = TextPaint.UNDERLINE_TEXT_FLAG
            }
        }, privateStart, agreementText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The transparent highlight hides the press highlight. LinkMovementMethod is what lets the
        // ClickableSpans receive taps.
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = builder
    }

    override fun observeViewModel() {
        viewModel.state.loginResult.observe(this) { result: String? ->
            if (Objects.equals(result, "init")) {
                val intent = Intent(this, RegisterOneActivity::class.java)
                startActivity(intent)
                hideLoading()
                finish()
            } else {
                // The initialized flag is persisted before the user info request is sent.
                NativeUser.getInstance().isInitialized = true
                NativeUser.getInstance().save()
                viewModel.request(viewModel.userRepo.userInfo, R.id.user_info)
            }
        }
        // The emitted Boolean is ignored; every emission starts the IM login check.
        viewModel.state.imLogin.observe(this) { s: Boolean? ->
            val callback = LoginCallback(this)
            val userId = NativeUser.getInstance().user.id.toString()
            val password = NativeUser.getInstance().user.userSig
            val loginUser = V2TIMManager.getInstance().loginUser
            if (Objects.equals(loginUser, userId)) {
                callback.onSuccess(true)
            } else {
                TUIKit.login(userId, password, callback)
            }
        }
    }

    /** Hands LoginCallback the screen it closes once the IM login is done. */
    inner class LoginObserver {
        val outer: LoginActivity get() = this@LoginActivity
    }

    companion object {
        const val LOGIN_TYPE = 0
    }
}
