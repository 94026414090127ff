/*
 * Plays a matched anchor's preview video next to the camera preview and runs a mutual "like" step
 * before moving to the match-success screen. The anchor arrives as the serializable "anchor" extra
 * in initParam, and bindAnchor fills the views and installs a player listener. That listener's
 * onStart schedules a random self-like after 5 seconds. The flags anchorLiked and myLiked are
 * shared between that delayed callback and the like button, and whichever side sets its flag
 * second opens MatchAnchorActivity and finishes. Skipping, video completion, or a progress message
 * equal to progressTarget resets flags and views and calls viewModel.requestCall, whose
 * anchorEvent result either binds the next anchor or shows the recharge dialog.
 */
package com.garrato.videochat.ui.oncam.match

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.base.BaseLocalCallActivity
import app.call.dialog.PaymentDialog
import app.databinding.ActivityMatchBinding
import app.discovery.dialog.GuideRechargeDialog
import app.image.AppConfig
import app.image.GlideRequests
import app.image.NativeUser
import app.image.ThrottledClickListener
import com.google.android.exoplayer2.SimpleExoPlayer
import com.bumptech.glide.Glide
import com.garrato.videochat.BR
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.ui.oncam.match.player.ExoVideoView
import match.viewmodel.ChatRequestViewModel
import match.viewmodel.helper.CameraPreviewHelper

/**
 * 配对动画界面

 */
class MatchActivity : BaseLocalCallActivity<ActivityMatchBinding, ChatRequestViewModel>(), GuideRechargeDialog.GuideRechargeDialogListener {
    /**
     * Set by the like button (mode 1) and read by the delayed onStart callback, while myLiked
     * works the other way round; every reset path clears both so a flag left over from one anchor
     * cannot trigger navigation for the next.
     */
    var anchorLiked = false
    var myLiked = false
    var matchHelper = CameraPreviewHelper()
    /**
     * Lets onPrepared start playback once per bound video; each reset path sets it back to true so
     * the next anchor's video starts on its own.
     */
    var autoPlay = true
    var anchorInfo: AnchorInfoBean = AnchorInfoBean()

    override fun getVariableId(): Int
        = BR.viewModel

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.match_player
    }

    override fun initParam() {
        super.initParam()
        val intent = intent
        val bundle = intent.extras
        bundle?.let {
            // Without extras the default empty AnchorInfoBean stays in anchorInfo and is bound as
            // is.
            anchorInfo = it.getSerializable("anchor") as AnchorInfoBean
        }
    }

    override fun initView() {
        binding.closeImage.setOnClickListener(ButtonClickListener(0, this))
        // The camera preview goes onto videoSurface before the first anchor is bound.
        matchHelper.attach(this, binding.videoSurface)
        bindAnchor(anchorInfo)
        // The mode number picks the branch in ButtonClickListener: 0 closes the screen, 1 is the
        // anchor like and 2 skips to the next anchor.
        binding.statusText.setOnClickListener(ThrottledClickListener(ButtonClickListener(2, this)))
        binding.lottieAnchorLike.setOnClickListener(ButtonClickListener(1, this))
    }

    override fun observeViewModel() {
        viewModel.channels.anchorEvent.observe(this, Observer<AnchorInfoBean> { data ->
            NativeUser.getInstance().user.setFace2face_match_left(data.getFace2face_match_left())
            // A VIP (is_vip == 1) always gets the new anchor; a non-VIP with a count of -1 gets
            // the recharge dialog and the current anchor stays bound, while a count of 0 still
            // binds.
            if (NativeUser.getInstance().user.is_vip != 1 && data.getFace2face_match_left() <= -1) {
                val content = getString(R.string.no_count)
                GuideRechargeDialog.newInstance(content).show(supportFragmentManager)
            } else {
                anchorInfo = data
                bindAnchor(anchorInfo)
            }
        })
    }

    /**
     * Resets the progress bar to 0 of 1000 and loads the muted video; the listener captures the
     * anchor parameter, so the success intent in onStart carries the anchor bound here even if
     * anchorInfo is replaced later.
     */
    fun bindAnchor(anchor: AnchorInfoBean) {
        (Glide.with(this) as GlideRequests).loadString(anchor.cover).placeholder(R.drawable.default65).into(binding.filterImage)
        binding.tvNickname.text = anchor.nickname
        binding.tvSex.text = "" + anchor.age
        binding.tvRegion.text = anchor.country
        binding.vProgress.setPadding(0, 0, 0, 0)
        binding.vProgress.setProgress(0)
        binding.vProgress.max = 1000
        binding.vProgress.secondaryProgress = 0
        binding.videoView.videoPath = anchor.video
        binding.videoView.mute = true
        binding.videoView.listener = object : ExoVideoView.Listener {
            override fun onStart() {
                binding.flashImage.animate().alpha(0f).setDuration(200).start()

                // Five seconds after playback starts, a roll in 1..5 decides the self-like: 2 to 5
                // (four of five) set myLiked and show the filled icon, while 1 only logs an event
                // and leaves myLiked false.
                delayHandler.postDelayed({
                    var targetNum = (1..5).random()
                    Log.i("randoms", "pipei = $targetNum")
                    if (targetNum != 1) {
                        myLiked = true
                        binding.lottieMyLike.visibility = View.INVISIBLE
                        binding.ivMyLike.visibility = View.VISIBLE
                        // If the anchor like was already tapped, the success screen opens after
                        // another second; otherwise the like button opens it later.
                        if (anchorLiked) {
                            delayHandler.postDelayed({
                                val intent = Intent(this@MatchActivity, MatchAnchorActivity::class.java)
                                        .putExtra("anchor", anchor)
                                startActivity(intent)
                                finish()
                            }, 1000)
                        }
                    } else {
                        analytics.logEvent("\u9762\u5bf9\u9762\u5339\u914d_\u5339\u914d\u5931\u8d25_\u5979\u4e0d\u559c\u6b22", null)
                    }
                }, 5000)
            }

            override fun onPrepared(player: SimpleExoPlayer) {
                if (autoPlay) {
                    autoPlay = false
                    binding.videoView.start()
                }
                Log.d("MatchActivity_video", "time=" + binding.videoView.duration)
                // The bar's max follows the video length, e.g. a 6000 duration gives max 600, and
                // anything of 10000 or more is capped at 1000.
                if (binding.videoView.duration < 10000) {
                    binding.vProgress.setMax(binding.videoView.duration / 10)
                } else {
                    binding.vProgress.setMax(1000)
                }
            }

            override fun onProgress(progress: Int, position: Long, duration: Long) {
                binding.vProgress.setProgress(progress)
            }

            override fun onError(e: Exception): Boolean {
                return true
            }

            override fun onStateChanged(state: Int) {

            }

            // Playing to the end without both likes ends this anchor: flags and icons are reset,
            // the flash overlay returns, and the next anchor is requested with the captured
            // anchor's id.
            override fun onCompletion(player: SimpleExoPlayer) {
                analytics.logEvent("\u9762\u5bf9\u9762\u5339\u914d_\u5339\u914d\u5931\u8d25_\u6211\u4e0d\u559c\u6b22", null)
                binding.videoView.stop()
                binding.flashImage.animate().alpha(100f).setDuration(1).start()
                anchorLiked = false
                myLiked = false
                binding.lottieMyLike.visibility = View.VISIBLE
                binding.ivMyLike.visibility = View.INVISIBLE
                binding.lottieAnchorLike.visibility = View.VISIBLE
                binding.ivAnchorLike.visibility = View.INVISIBLE
                autoPlay = true
                viewModel.requestCall(anchor.id)
            }
        }
    }

    /**
     * The progressHandler reset below fires only for a what == 1 message whose arg1 equals this
     * value.
     */
    var progressTarget = -1
    /**
     * Applies arg1 from what == 1 messages to the progress bar; on reaching progressTarget it
     * repeats the onCompletion reset, but requests the next anchor with anchorInfo.id rather than
     * a captured anchor.
     */
    val progressHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (binding.vProgress == null) {
                    return
                }
                binding.vProgress.progress = msg.arg1
                if (msg.arg1 == progressTarget) {
                    analytics.logEvent("\u9762\u5bf9\u9762\u5339\u914d_\u5339\u914d\u5931\u8d25_\u6211\u4e0d\u559c\u6b22", null)
                    binding.videoView.stop()
                    binding.flashImage.animate().alpha(100f).setDuration(1).start()
                    myLiked = false
                    anchorLiked = false
                    binding.lottieMyLike.visibility = View.VISIBLE
                    binding.ivMyLike.visibility = View.INVISIBLE
                    binding.lottieAnchorLike.visibility = View.VISIBLE
                    binding.ivAnchorLike.visibility = View.INVISIBLE
                    autoPlay = true
                    viewModel.requestCall(anchorInfo.id)
                }
            }
        }
    }

    /**
     * Runs the 5 s like callback and the 1 s navigation callback posted from onStart on the thread
     * that created the activity.
     */
    val delayHandler = Handler()

    /**
     * Any pause finishes this activity, so the app never returns to a half-finished match on this
     * screen.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onGuideRechargeClick() {
        // Accepting the recharge prompt opens the payment dialog with no anchor id, given as "-1".
        PaymentDialog.Factory.create(14, "-1").show(supportFragmentManager)
    }

    override fun onGuideCloseClick() {
        finish()
    }

    /**
     * The target is typed Any and cast to MatchActivity inside each branch; the mode is fixed when
     * initView creates the listener.
     */
    private class ButtonClickListener(private val mode: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View) {
            when (mode) {

                0 -> {
                    // Closing this screen also switches the global AppConfig.robotCallAllowed flag on.
                    AppConfig.robotCallAllowed = true
                    (target as MatchActivity).analytics.logEvent("\u9762\u5bf9\u9762\u5339\u914d_\u5339\u914d\u5931\u8d25_\u5173\u95ed", null)
                    target.finish()
                }

                // The first tap sets anchorLiked, logs the action through fastMatchApi and opens
                // the success screen at once if myLiked is already set; a further tap clears
                // anchorLiked.
                1 -> {
                    (target as MatchActivity).let {
                        if (it.anchorLiked) {
                            it.anchorLiked = false
                            it.binding.lottieAnchorLike.visibility = View.INVISIBLE
                            it.binding.ivAnchorLike.visibility = View.VISIBLE
                        } else {
                            it.anchorLiked = true
                            it.viewModel.request(it.viewModel.fastMatchApi.logMatchAction(it.anchorInfo.id.toInt(), 1), 2131296924)
                            it.binding.lottieAnchorLike.visibility = View.INVISIBLE
                            it.binding.ivAnchorLike.visibility = View.VISIBLE
                            if (it.myLiked) {
                                val intent = Intent(it, MatchAnchorActivity::class.java)
                                        .putExtra("anchor", it.anchorInfo)
                                it.startActivity(intent)
                                it.finish()
                            }
                        }
                    }
                }

                // Skip does the same reset as onCompletion, clearing the flags before stopping the
                // video, and asks for the next anchor by anchorInfo.id.
                2 -> {
                    (target as MatchActivity).apply {
                        analytics.logEvent("\u9762\u5bf9\u9762\u5339\u914d_\u5339\u914d\u5931\u8d25_\u8df3\u8fc7", null)
                        myLiked = false
                        anchorLiked = false
                        autoPlay = true
                        binding.lottieMyLike.visibility = View.VISIBLE
                        binding.ivMyLike.visibility = View.INVISIBLE
                        binding.lottieAnchorLike.visibility = View.VISIBLE
                        binding.ivAnchorLike.visibility = View.INVISIBLE
                        binding.videoView.stop()
                        binding.flashImage.animate().alpha(100f).setDuration(1).start()
                        viewModel.requestCall(anchorInfo.id)
                    }
                }

                else -> throw NullPointerException()
            }
        }
    }
}
