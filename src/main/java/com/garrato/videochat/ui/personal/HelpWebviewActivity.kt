package com.garrato.videochat.ui.personal

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseActivity
import app.base.BaseViewModel
import app.databinding.WebPageBinding
import com.garrato.videochat.R

/**
 * A web page (help, agreement, privacy) opened with the intent extras "url" and "title".
 */
class HelpWebviewActivity : BaseActivity<WebPageBinding, BaseViewModel>() {

    override fun getLayoutId(bundle: Bundle?) = R.layout.activity_general_web

    override fun getVariableId() = 1

    override fun initView() {
        binding.titleView.text = intent.getStringExtra("title")
        binding.backButton.setOnClickListener { finish() }
        binding.refreshLayout.setEnableRefresh(false)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
