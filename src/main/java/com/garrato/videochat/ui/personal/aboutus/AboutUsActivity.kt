/*
 * Shows the app version and builds a tappable agreement line for the About screen. One localized
 * string is split into a user-agreement range and a privacy-policy range. The split uses character
 * offsets chosen by the device language. Each range gets a grey underlined ClickableSpan, which
 * logs an analytics event and opens HelpWebviewActivity with a URL from the application config and
 * a title.
 */
package com.garrato.videochat.ui.personal.aboutus

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.base.BaseActivity
import app.base.BaseViewModel
import app.databinding.ActivityAboutBinding
import app.logout.ChannelUtil
import app.logout.DensityUtil
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R
import com.garrato.videochat.ui.application.MyApplication
import com.garrato.videochat.ui.personal.HelpWebviewActivity
import java.util.Locale

class AboutUsActivity : BaseActivity<ActivityAboutBinding, BaseViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.header

    override fun getVariableId() = 1

    override fun initView() {
        // Before Android P a fixed 10dp spacer is used; from P on it matches the real status bar
        // height reported by ImmersionBar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.statusBarView.layoutParams.height = DensityUtil.dp2px(10f)
        } else {
            binding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }
        // The localized label is joined with "V%s" before formatting, so the version name is
        // filled in after the "V".
        binding.version.text =
            String.format(
                resources.getString(R.string.app_version) + "V%s",
                ChannelUtil.getVersionName(this)
            )
        binding.icon.setOnClickListener({ finish() })
        var agreement = getString(R.string.app_about_agreement)
        var spannableString = SpannableString(agreement)
        // Offsets split the agreement text into two link ranges: [0, agreementEnd) for the user
        // agreement and [privacyStart, end) for privacy; the characters between them stay plain.
        var agreementEnd = 4
        val locale = Locale.getDefault()
        var privacyEnd = 0
        var privacyStart = 0
        // Offsets are hard-coded per language and must match the translated string; an offset past
        // its length makes setSpan throw. "in" is the legacy code Locale reports for Indonesian.
        // For English-like text, 0–14 is the agreement link, 19–end is privacy, and 14–19 stays
        // plain.
        when (locale.getLanguage()) {
            Locale("zh").language -> {
                agreementEnd = 4
                privacyStart = 5
                privacyEnd = agreement.length
            }
            "in" -> {
                agreementEnd = 18
                privacyStart = 23
                privacyEnd = agreement.length
            }
            else -> {
                agreementEnd = 14
                privacyStart = 19
                privacyEnd = agreement.length
            }
        }
        // the same color span instance is set twice
        val span = ForegroundColorSpan(Color.parseColor("#808080"))
        spannableString.setSpan(
            span,
            0,
            agreementEnd,
            33
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val googleAnalytics = analytics
                googleAnalytics.logEvent("用户协议", null)
                val intent = Intent(this@AboutUsActivity, HelpWebviewActivity::class.java)
                intent.putExtra("url", MyApplication.getInstance().config.page.user_agreement)
                intent.putExtra("title", "User Agreement")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#808080")
                // This sets the link's drawn colour to the same grey and adds an underline, in
                // place of the theme's default link colour.
                ds.flags = Paint.UNDERLINE_TEXT_FLAG
            }
        }, 0, agreementEnd, 33)
        spannableString.setSpan(
            span,
            privacyStart,
            privacyEnd,
            33
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val googleAnalytics = analytics
                googleAnalytics.logEvent("隐私协议", null)
                val intent = Intent(this@AboutUsActivity, HelpWebviewActivity::class.java)
                intent.putExtra("url", MyApplication.getInstance().config.page.privacy_policy)
                intent.putExtra("title", "Privacy Policy")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#808080")
                ds.flags = Paint.UNDERLINE_TEXT_FLAG
            }
        }, privacyStart, privacyEnd, 33)
        // A transparent highlight stops the TextView from painting a coloured background over a
        // link while it is pressed.
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans, so
        // onClick would never run.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = spannableString
    }

}
