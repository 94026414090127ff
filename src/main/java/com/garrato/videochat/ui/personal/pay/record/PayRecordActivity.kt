/*
 * Shows the pay record list: it loads page 1 on start, sizes a status bar spacer, and stops the
 * refresh layout's refresh and load-more spinners when the view model reports those events.
 */
package com.garrato.videochat.ui.personal.pay.record

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.databinding.ActivityPayRecordBinding
import app.logout.DensityUtil
import app.pay.record.PayRecordViewModel
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R

class PayRecordActivity : BaseActivity<ActivityPayRecordBinding, PayRecordViewModel>() {

    override fun getVariableId(): Int
        = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.refresh_list_base

    override fun initData() {
        viewModel.loadPage(1)
    }

    override fun initView() {
        binding.statusBarView.setBackgroundColor(resources.getColor(com.tencent.qcloud.tim.uikit.R.color.white))
        // Below API 28 the spacer gets a fixed 10dp height; from 28 on it takes the real status
        // bar height from ImmersionBar.
        if (Build.VERSION.SDK_INT < 28) {
            binding.statusBarView.layoutParams.height = DensityUtil.dp2px(10f);
        } else {
            binding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        }
        binding.imageView.setOnClickListener {
            finish()
        }
    }

    override fun observeViewModel() {
        viewModel.uiEvents.refreshEvent.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
        })

        viewModel.uiEvents.loadMoreEvent.observe(this, Observer {
            // A true value means no further pages exist, so load-more is closed off; false just
            // ends the current load.
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        })

    }
}
