/*
 * Waits a random few seconds before sending a fast-match request, then reacts to the anchor info
 * the view model publishes. The delay is picked in initData, and the request is posted to a
 * Handler. When anchorInfo emits, the remaining face-to-face match count is copied onto the shared
 * NativeUser session. Camera permission is then requested, and MatchingCallConsumer receives the
 * result together with the anchor.
 */
package com.garrato.videochat.ui.oncam.match

import android.Manifest
import android.os.Bundle
import android.os.Handler
import app.base.BaseLocalCallActivity
import app.databinding.ActivityMatchingBinding
import app.image.NativeUser
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import kotlin.random.Random
import match.viewmodel.MatchWaitViewModel
import match.viewmodel.MatchingCallConsumer

class MatchingActivity : BaseLocalCallActivity<ActivityMatchingBinding, MatchWaitViewModel>() {

    private val handler = Handler()

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.card

    override fun getVariableId() = 1

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun initData() {
        val waitDuration: Int
        val session = NativeUser.getInstance()
        if (session.isDirty) {
            // `random` includes both ends, so dirty sessions wait 3 to 5 seconds and others 5 to
            // 15; a draw of 7 posts the request after 7000 ms.
            waitDuration = (3..5).random(Random)
        } else {
            waitDuration = (5..15).random(Random)
        }
        // The event name carries the drawn seconds, so each wait length is logged as its own
        // event.
        analytics.logEvent("面对面匹配_匹配时间_$waitDuration", null)
        handler.postDelayed(object : Runnable {
            override fun run() {
                var initialValue = INITIAL_VALUE
                viewModel.request(viewModel.fastMatchApi.fastMatch(2, "0"), R.id.server_num_check)
            }
        }, waitDuration.toLong() * 1000)
    }

    override fun observeViewModel() {
        viewModel.channels.anchorInfo.observe(this, { data ->
            val anchorInfoBean = data as AnchorInfoBean
            val session = NativeUser.getInstance()
            val userInfo = session.userInfo
            userInfo.face2face_match_left = anchorInfoBean.face2face_match_left
            com.luck.picture.lib.permissions.RxPermissions(this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(MatchingCallConsumer(this, anchorInfoBean))
        })
    }

}
