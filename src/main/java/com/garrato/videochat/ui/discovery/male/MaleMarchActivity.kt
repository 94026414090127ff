/*
 * Runs the fast-match waiting screen. It shows a ripple animation and the user's avatar, then
 * sends a fast-match request after a random delay. When the view model's anchorEvent delivers an
 * AnchorInfoBean, it stores the remaining match count on the session user, opens
 * MatchPersonActivity with that anchor and closes itself. Separately, timerHandler takes what=1
 * messages carrying elapsed seconds in arg1 and updates the waiting label.
 */
package com.garrato.videochat.ui.discovery.male

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import app.base.BaseLocalCallActivity
import app.databinding.ActivityMaleMatchBinding
import app.image.AppConfig
import app.image.GlideRequests
import app.image.NativeUser
import app.call.dialog.PaymentDialog
import app.match.viewmodel.AnchorMatchViewModel
import app.match.viewmodel.MatchTickerThread
import com.bumptech.glide.Glide
import com.garrato.videochat.bean.AnchorInfoBean

class MaleMarchActivity : BaseLocalCallActivity<ActivityMaleMatchBinding, AnchorMatchViewModel>() {

    /**
     * Set once in initData. It is read again when the badge click logs how long the user waited.
     */
    var waitSeconds = 0

    var delayHandler = Handler()

    override fun initData() {
        // Non-VIP users with matches left wait longer before the match request is sent
        waitSeconds = if (NativeUser.getInstance().user.fast_match_left>=2&&NativeUser.getInstance().user.is_vip!=1){
            (15..40).random()
        }else {
            (1..10).random()
        }
        // With fast_match_left 3 and is_vip 0, the delay is drawn from 15..40. For example, 20
        // gives 20000 ms before fastMatch is called.
        delayHandler.postDelayed({
            viewModel.request(viewModel.service.fastMatch(1,"0"), 2131296816)
        }, (waitSeconds * 1000).toLong())
    }

    override fun initView() {
        MatchTickerThread(this).start()
        // Three waves expanding to a radius of 548. The animator is cancelled in onDestroy.
        binding.spreadView.mWaveNum = 3
        binding.spreadView.mRadiusMax = 548f
        binding.spreadView.animator.start()

        val glide = Glide.with(this) as GlideRequests
        glide.loadString(NativeUser.getInstance().user.avatar).into(binding.avatarView)

        // Action 0 leaves the screen and action 1 opens a plain PaymentDialog. The tvStart
        // listener is replaced at 10 seconds by timerHandler.
        binding.badgeIcon.setOnClickListener(ClickListener(0, this))
        binding.tvStart.setOnClickListener(ClickListener(1, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.spreadView.animator.cancel()
    }

    override fun initParam() {
        super.initParam()
        val params : Bundle? = intent.extras
        if (params != null) {
            params.getInt("flag", -1)
        }
    }

    override fun observeViewModel() {
        viewModel.holder.anchorEvent.observe(this, androidx.lifecycle.Observer {
            val anchor = it as AnchorInfoBean
            val sessionInfo = NativeUser.getInstance().user
            // Copying the server's count here means the next initData picks its delay bracket from
            // the updated value.
            sessionInfo.fast_match_left = anchor.fast_match_left
            val intent = Intent(this@MaleMarchActivity, MatchPersonActivity::class.java)
            intent.putExtra("anchor", anchor)
            startActivity(intent)
            // Finishing means Back from the match result does not return to this waiting screen.
            finish()
        })
    }

    override fun getLayoutId(instanceState: Bundle?): Int {
        return 2131492902
    }

    override fun getVariableId(): Int {
        return 1
    }

    /**
     * The action code chooses the behaviour. owner is cast to MaleMarchActivity on every use.
     */
    private class ClickListener(private val action: Int, private val owner: Any) : View.OnClickListener {
        override fun onClick(view: View) {
            when (action) {
                0 -> {
                    // Re-enables robot calls, which MatchPersonActivity turns off when it shows a
                    // match.
                    AppConfig.robotCallAllowed = true
                    (owner as MaleMarchActivity).analytics.logEvent("快速匹配-等待时长" + (owner as MaleMarchActivity).waitSeconds, null)
                    (owner as MaleMarchActivity).finish()
                }
                1 -> {
                    PaymentDialog().show((owner as MaleMarchActivity).supportFragmentManager)
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        internal val ZERO_VALUE = 0
    }
    /**
     * Handler() with no arguments binds to the current thread's looper, so UI updates here run on
     * the thread that built the activity.
     */
    val timerHandler: android.os.Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Skips messages that arrive after the view is gone.
                    if (binding?.tvWaitingTimes ==null) return
                    if (msg.arg1==10){
                        // This checks is_vip == 0, while initData checks is_vip != 1. Other is_vip
                        // values can therefore get the long delay here but not the upsell.
                        if (NativeUser.getInstance().user.fast_match_left>=2&&NativeUser.getInstance().user.is_vip==0){
                            binding.tvStart.visibility=View.VISIBLE
                            binding.tvDesc.visibility  = View.VISIBLE
                            binding.tvStart.setOnClickListener{
                                // Replaces the tvStart click behaviour from initView with a
                                // PaymentDialog built through newInstance.
                                PaymentDialog.newInstance(11, "-1").show(supportFragmentManager)
                            }
                        }
                    }
                    // With arg1 = 12, the label reads the string resource followed by " 12s".
                    binding?.tvWaitingTimes?.text = resources.getString(2131820852) + " " + msg.arg1 + "s"
                }
            }
        }
    }
}
