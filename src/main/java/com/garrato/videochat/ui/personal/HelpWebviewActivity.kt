package com.garrato.videochat.ui.personal

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseActivity
import app.base.BaseViewModel
import app.databinding.ActivityGeneralWebBindingImpl
import com.garrato.videochat.R

/**
 * Shows the web page of the "url" extra under the "title" extra; pulling down reloads it.
 */
class HelpWebviewActivity : BaseActivity<ActivityGeneralWebBindingImpl, BaseViewModel>() {

    override fun getLayoutId(bundle: Bundle?) = R.layout.activity_general_web

    override fun getVariableId() = 1

    override fun initView() {
        // A missing "title" extra leaves the title empty.
        binding.titleView.text = intent.getStringExtra("title")
        binding.backButton.setOnClickListener { finish() }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Ends the pull-down spinner whenever a page finishes, on the first load or on a
                // reload.
                binding.refreshLayout.finishRefresh()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides at 100 and shows again when a reload starts from a lower value.
                binding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        // A pull-down reloads the current page; onPageFinished then stops the spinner.
        binding.refreshLayout.setOnRefreshListener { binding.webView.reload() }
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
