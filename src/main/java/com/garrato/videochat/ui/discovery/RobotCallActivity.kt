/*
 * Runs a simulated call with an anchor. initParam reads the AnchorInfoBean from the intent,
 * initView binds the avatar, cover, name and click handlers, and initData waits three seconds
 * before loading the anchor's video. When the player is prepared, the free-call length is taken
 * from the video duration, a localized top-up prompt with the seconds highlighted is shown, and a
 * CountdownThread is started. timerHandler turns messages with what == 1 into a seconds display
 * and, on the last counted second, pauses the video and opens a pay-or-cancel dialog. Any pause
 * stops the timer and finishes the activity.
 */
package com.garrato.videochat.ui.discovery

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.BaseLocalCallActivity
import app.image.GlideRequests
import app.image.NativeUser
import app.databinding.ActivityRobotCallBinding
import app.ui.dialog.CallbackDismissClickListener
import app.ui.dialog.DialogCallback
import app.ui.dialog.ConfirmClickListener as DialogOkClickListener
import app.call.dialog.CallSettingsDialog as CallSettingDialog
import app.discovery.anchor.CountdownThread
import app.discovery.anchor.RobotCallViewModel
import app.anchor.dialog.AddFriendDialog
import app.anchor.dialog.ReportDialog
import app.call.dialog.PaymentDialog
import app.friend.FriendManager
import match.viewmodel.helper.CameraPreviewHelper as VideoRenderHelper
import app.util.ToastUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import common.binding.BindingAdapters
import util.Prefs
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.ui.application.MyApplication
import com.garrato.videochat.ui.oncam.match.player.ExoVideoView
import java.util.Locale
import kotlin.math.min
import kotlin.random.Random

/**
 * Implements the dialog listener interfaces so dialogs can call back here; the settings and report
 * dialogs also get anonymous listeners that forward to these same methods.
 */
class RobotCallActivity :
    BaseLocalCallActivity<ActivityRobotCallBinding, RobotCallViewModel>(),
        CallSettingDialog.CallSettingsListener,
        ReportDialog.ReportListener,
        PaymentDialog.PaymentListener,
        AddFriendDialog.Callback {

    companion object {
        const val NO_OP_CODE = 0
    }


    /**
     * Set by settings type 1 and passed back to the settings dialog as param2, so the dialog opens
     * showing the current state.
     */
    var isMuted = false
    /**
     * Holds the CountdownThread from onPrepared; onPause interrupts it and clears this reference.
     */
    var timerThread: Thread? = null
    var isLeaving = false
    /**
     * Empty bean until initParam replaces it from the intent extras, so ids and URLs read before
     * that come from defaults.
     */
    var anchorInfo = AnchorInfoBean()
    /**
     * Created during activity construction, which happens on the main thread, so the delayed start
     * in initData runs there too.
     */
    val mainHandler = Handler()
    val videoRenderHelper = VideoRenderHelper()
    /**
     * Lets only the first onPrepared start playback and log the play, so a later prepare does not
     * do either again.
     */
    var isFirstPlay = true
    /**
     * Stays -1 until onPrepared; while it is -1, the last-second check compares arg1 with -2 and
     * so never fires.
     */
    var freeCallSeconds = -1
    /**
     * Expects what == 1 with a second count in arg1; messages with other what values are ignored.
     */
    val timerHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Stops handling if the binding has no countText, so neither the counter nor the
                // end-of-trial dialog is updated.
                val countText = binding.countText ?: return
                // Only the seconds field is formatted: arg1 = 5 shows "00:00:05", and arg1 = 10
                // shows "00:00:10".
                if (msg.arg1 < 10) {
                    countText.text = "00:00:0" + msg.arg1
                } else {
                    countText.text = "00:00:" + msg.arg1
                }
                // Uses the same value that the prompt shows. With freeCallSeconds = 11, the dialog
                // opens when arg1 reaches 10.
                if (msg.arg1 == freeCallSeconds - 1) {
                    binding.videoView.pause()
                    binding.iconLeft.animate().alpha(0f).setDuration(200L).start()
                    binding.titleText.visibility = View.GONE
                    val context = this@RobotCallActivity
                    val title: String? = context.resources.getString(R.string.combination)
                    val message: String? = context.resources.getString(R.string.do_you_want)
                    val positiveText: String? = context.resources.getString(R.string.pay_now)
                    val negativeText: String? = context.resources.getString(R.string.cancel)
                    // Pay now: reveals the bottom panel and opens the payment dialog with type 9
                    // for this anchor.
                    val actionCallback: DialogCallback =
                        object : DialogCallback {
                            override fun onClick() {
                                binding.bottomPanel.visibility = View.VISIBLE
                                PaymentDialog.Factory.newInstance(9, anchorInfo.id).show(supportFragmentManager)
                            }
                        }
                    // Cancel: reveals the bottom panel and makes tapping it open the same type 9
                    // payment dialog. This leaves the video paused and the user still on the call
                    // screen.
                    val cancelCallback: DialogCallback =
                        object : DialogCallback {
                            override fun onClick() {
                                binding.bottomPanel.visibility = View.VISIBLE
                                binding.bottomPanel.setOnClickListener(object : View.OnClickListener{
                                    override fun onClick(v: View?) {
                                        PaymentDialog.Factory.newInstance(9, anchorInfo.id).show(supportFragmentManager)
                                    }
                                })
                            }
                        }
                    val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_action, null)
                    // The dialog is built only when the title and pay text are non-empty;
                    // otherwise no dialog appears, but the video has already been paused.
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(positiveText)) {
                        val builder = AlertDialog.Builder(context)
                        builder.setView(contentView)
                        // show() must come before the findViewById calls, because the dialog
                        // installs its content view when shown, and the non-null assertions would
                        // throw without it.
                        val create = builder.create()
                        create.show()
                        // The user can close the dialog only with its buttons, not by touching
                        // outside it or pressing back.
                        create.setCanceledOnTouchOutside(false)
                        create.setCancelable(false)
                        val titleText = create.findViewById<TextView>(R.id.title)!!
                        val contentText = create.findViewById<TextView>(R.id.content)!!
                        val cancelText = create.findViewById<TextView>(R.id.cancel)!!
                        val okText = create.findViewById<TextView>(R.id.ok)!!
                        val divisionView = create.findViewById<View>(R.id.division)!!
                        titleText.text = title
                        okText.text = positiveText
                        contentText.text = message
                        // An empty cancel label removes both the cancel button and the divider,
                        // which leaves only the pay button.
                        if (TextUtils.isEmpty(negativeText)) {
                            cancelText.visibility = View.GONE
                            divisionView.visibility = View.GONE
                        } else {
                            cancelText.text = negativeText
                        }
                        cancelText.setOnClickListener(
                            CallbackDismissClickListener(
                                cancelCallback,
                                create
                            )
                        )
                        okText.setOnClickListener(DialogOkClickListener(actionCallback, create))
                        val attributes = create.window!!.attributes
                        // Width is 77% of the screen width, truncated: a screen 1080 px wide gives
                        // 831 px.
                        attributes.width = (BindingAdapters.screenWidth() * 0.77).toInt()
                        // The modified attributes are assigned back so that the window applies the
                        // new width.
                        create.window!!.attributes = attributes
                        create.window!!.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.action_dialog_bg
                            )
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        // Playback setup is posted to run 3000 ms after initData.
        mainHandler.postDelayed({
            binding.videoView.setVideoPath(anchorInfo.video)
            binding.videoView.setListener(object :
                ExoVideoView.Listener {
                override fun onPrepared(player: SimpleExoPlayer) {
                    if (isFirstPlay) {
                        isFirstPlay = false
                        binding.videoView.start()
                        // Logs the play once, on the first prepare, under the
                        // CALL_ORDER_CREATED_EVENT request id.
                        viewModel.request(viewModel.reportApi.logVideoPlay(anchorInfo.id), R.id.CALL_ORDER_CREATED_EVENT)
                    }

                    // Rounds the duration up by a whole second and caps it at 11. A 7500 ms video
                    // gives 7 + 1 = 8, and a 30 s video gives min(11, 31) = 11, so the displayed
                    // remainder freeCallSeconds - 1 is always 0 to 10.
                    freeCallSeconds =
                        min(11, binding.videoView.duration / 1000 + 1)
                    Log.d("RobotCallActivity_video", "time=" + freeCallSeconds)

                    binding.statusText.visibility = View.GONE
                    binding.topPanel.visibility = View.VISIBLE
                    binding.surfaceView.visibility = View.VISIBLE
                    binding.closeIcon.visibility = View.GONE
                    binding.countText.visibility = View.VISIBLE

                    // "first_dot" defaults to true, so iconRight shows until action 2 stores
                    // false.
                    if (Prefs.getBoolean(this@RobotCallActivity, "first_dot", true)) {
                        binding.iconRight.visibility = View.VISIBLE
                    } else {
                        binding.iconRight.visibility = View.GONE
                    }
                    binding.titleText.visibility = View.VISIBLE
                    val language: String = Locale.getDefault().language
                    val country: String = Locale.getDefault().getCountry()
                    val redSpan = ForegroundColorSpan(Color.parseColor("#FF0600"))
                    var text = ""
                    // start/end mark the remaining seconds (one or two digits) in the text
                    var start = 0;
                    var end = 0;
                    if (language != null) {
                        // 3241, 3365 and 3886 are the hash codes of "en", "in" and "zh". Each case
                        // rechecks equality because different strings can share a hash. For any
                        // other language, text stays empty and start and end stay 0.
                        when (language.hashCode()) {
                            3241 -> if (language == "en") {
                                text = "Free call will end in" + (freeCallSeconds - 1) + "s, Top up to continue this video chat>>"
                                // "Free call will end in" is 21 characters long, so the number
                                // begins at index 21. The span also covers the trailing "s": "10s"
                                // is 21 to 24, and "5s" is 21 to 23.
                                start = 21;
                                end = if (freeCallSeconds - 1 == 10) {
                                    24
                                } else {
                                    23
                                }
                            }
                            3365 -> if (language == "in") {
                                text = "Panggilan gratis berakhir pada " + (freeCallSeconds - 1) + " detik, isi saldo untuk melanjutkan panggilan video>>"
                                // The Indonesian prefix is 31 characters long, so only the digits
                                // are marked: "10" is 31 to 33, and one digit is 31 to 32.
                                start = 31;
                                end = if (freeCallSeconds - 1 == 10) {
                                    33
                                } else {
                                    32
                                }
                            }
                            3886 -> if (language == "zh") {
                                text = "免費通話將在" + (freeCallSeconds - 1) + "秒後結束，您可以通過充值繼續視頻聊天>>"
                                // The six-character Chinese prefix puts the digits at 6 to 8 for
                                // "10" and 6 to 7 for a single digit.
                                start = 6;
                                end = if (freeCallSeconds - 1 == 10) {
                                    8
                                } else {
                                    7
                                }
                            }
                        }
                    }
                    val spannableString = SpannableString(text)
                    // Both spans cover the same range, so the seconds are drawn in red by the
                    // color span and again by RedClickableSpan.
                    spannableString.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(RedClickableSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    binding.titleText.text = spannableString;
                    // The thread gets the full freeCallSeconds, while the prompt and the dialog
                    // trigger use one less.
                    timerThread = CountdownThread(
                        this@RobotCallActivity,
                        freeCallSeconds
                    )
                    timerThread?.start()
                }

                // Fades out the cover image and repeats the visibility setup from onPrepared, so
                // the call UI shows whichever callback runs first.
                override fun onStart() {
                    analytics.logEvent("试看_通话成功", null)
                    binding.iconLeft.animate().alpha(0f).setDuration(200L).start()
                    binding.statusText.visibility = View.GONE
                    binding.topPanel.visibility = View.VISIBLE
                    binding.surfaceView.visibility = View.VISIBLE
                    binding.closeIcon.visibility = View.GONE
                    binding.countText.visibility = View.VISIBLE
                    if (Prefs.getBoolean(this@RobotCallActivity, "first_dot", true)) {
                        binding.iconRight.visibility = View.VISIBLE
                    } else {
                        binding.iconRight.visibility = View.GONE
                    }
                }

                override fun onStateChanged(state: Int) {
                }

                override fun onCompletion(player: SimpleExoPlayer) {
                }

                override fun onBandwidthEstimate(totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {
                }
            })
        }, 3000)
    }

    override fun initView() {
        val audioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // The helper renders into surfaceView, which settings type 0 shows or hides.
        videoRenderHelper.attach(this@RobotCallActivity, binding.surfaceView)

        (Glide.with(this) as GlideRequests).load(anchorInfo.avatar).into(binding.cardView)

        (Glide.with(this) as GlideRequests).load(anchorInfo.cover).into(binding.iconLeft)

        binding.subtitleText.text = anchorInfo.nickname
        binding.timeText.text = anchorInfo.country

        // Each ActionClickListener index selects an action: 0 closes, 1 adds a friend, 2 and 4
        // open payment, and 3 closes and marks the activity as leaving.
        binding.closeIcon.setOnClickListener(ActionClickListener(0, this))
        // The add-friend avatar is shown only when FriendManager does not already list this
        // anchor.
        if (FriendManager.getInstance().isFriend(anchorInfo.id)) {
           binding.avatarView.visibility = View.GONE
        } else {
            binding.avatarView.visibility = View.VISIBLE
            binding.avatarView.setOnClickListener(ActionClickListener(1, this))
        }

        binding.badgeIcon.setOnClickListener(View.OnClickListener {
            val settingDialog = CallSettingDialog()
            val bundle = Bundle()
            // param1 reports whether the video surface is visible, and param2 whether the call is
            // muted, so the dialog starts from the current state.
            bundle.putBoolean("param1", binding.surfaceView.visibility == View.VISIBLE)
            bundle.putBoolean("param2", isMuted)
            settingDialog.arguments = bundle
            settingDialog.listener = object : CallSettingDialog.CallSettingsListener {
                override fun onSettingChanged(type: Int, checked: Boolean) {
                    this@RobotCallActivity.onSettingChanged(type, checked)
                }
            }
            settingDialog.show(supportFragmentManager, null)
        })

        binding.iconBottom.setOnClickListener(ActionClickListener(2, this))
        binding.iconTop.setOnClickListener(ActionClickListener(3, this))
        binding.titleText.setOnClickListener(ActionClickListener(4, this))
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.video_call_base
    }

    /**
     * Logs the visit before calling super. If extras exist but lack "anchor", the null result
     * fails the non-null cast and throws.
     */
    override fun initParam() {
        analytics.logEvent("试看_次数统计", null)
        super.initParam()
        val extras = intent.extras
        if (extras != null) {
            anchorInfo = extras.getSerializable("anchor") as AnchorInfoBean
        }
    }

    override fun observeViewModel() {
        // Every event on callEvents.event is treated as a successful add: it records the friend
        // locally, logs the event, hides the avatar and shows a toast.
        viewModel.callEvents.event.observe(this, Observer {
            FriendManager.addFriend(anchorInfo.id, null)
            analytics.logEvent("查看资料_加好友成功", null)
            binding.avatarView.visibility = View.GONE
            ToastUtils.show("Successfully Added")
        })
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun onAddFriend() {
        // Gold must be strictly greater than the configured cost. With a cost of 50, a user with
        // exactly 50 gold gets the type 10 payment dialog instead.
        if (NativeUser.getInstance().userInfo.gold > MyApplication.getInstance().config.add_friend_gold.toInt()) {
            viewModel.request(viewModel.personApi.addFriend(anchorInfo.id), R.id.add_friend)
            analytics.logEvent("查看资料_加好友成功", null)
        } else {
            PaymentDialog.Factory.newInstance(10, anchorInfo.id)
                .show(supportFragmentManager)
        }
    }

    override fun onSettingChanged(type: Int, checked: Boolean) {
        // Type 0 toggles the video surface, type 1 stores the mute flag, and type 2 opens the
        // report dialog; other types are ignored.
        when (type) {
            0 -> {
                if (checked) {
                    binding.surfaceView.visibility = View.VISIBLE
                } else {
                    binding.surfaceView.visibility = View.GONE
                }
            }
            1 -> {
                isMuted = checked
            }
            2 -> {
                val reportDialog = ReportDialog()
                reportDialog.listener = object : ReportDialog.ReportListener {
                    override fun onReport(index: Int) {
                        this@RobotCallActivity.onReport(index)
                    }
                }
                reportDialog.show(supportFragmentManager, null)
            }
        }
    }

    override fun onReport(index: Int) {
        // index must be a valid position in config.report, or the lookup throws.
        viewModel.request(
            viewModel.reportApi.submitReport(
                "" + anchorInfo.id,
                MyApplication.getInstance().config.report[index]
            ), R.id.submit_report
        )
    }

    /**
     * Any pause, including moving to the background, stops the countdown, drops its pending
     * messages and finishes the activity. The messages are removed only when a timer thread
     * exists.
     */
    override fun onPause() {
        super.onPause()
        if (timerThread != null) {
            timerThread?.interrupt()
            timerThread = null
            timerHandler.removeCallbacksAndMessages(null)
        }
        isLeaving = true
        finish()
    }

    override fun onPaymentDone() {
        // The range 1..2 is inclusive, so each of the two reward toasts has an even chance before
        // the activity finishes.
        val i = (1..2).random(Random.Default)
        if (i == 1) {
            ToastUtils.show(resources.getString(R.string.get_x_airport))
        } else {
            ToastUtils.show(resources.getString(R.string.get_x_Premium))
        }
        finish()
    }

    // Click handler shared by several views; index selects the action.
    class ActionClickListener(
        val index: Int,
        val target: Any
    ) : View.OnClickListener {
        /**
         * target is cast to RobotCallActivity, so any other target throws ClassCastException. An
         * index outside 0..4 throws NullPointerException on click.
         */
        override fun onClick(v: View) {
            when (index) {
                0 -> {
                    NO_OP_CODE
                    val viewModel = (target as RobotCallActivity).viewModel
                    // Reports the call end for this anchor before finishing. Action 3 does the
                    // same and also sets isLeaving.
                    viewModel.request(viewModel.reportApi.reportCallEnd(target.anchorInfo.id), R.id.CALL_ORDER_END_EVENT)
                    (target as RobotCallActivity).finish()
                }
                1 -> {
                    FirebaseAnalytics.getInstance((target as RobotCallActivity)).logEvent("查看资料_点击加好友", null)
                    AddFriendDialog().show(target.supportFragmentManager)
                }
                2 -> {
                    // Stores false under "first_dot", so iconRight stays hidden on later calls,
                    // then opens the type 9 payment dialog.
                    Prefs.putBoolean(target as RobotCallActivity, "first_dot", false)
                    target.binding.iconRight.visibility = View.GONE
                    PaymentDialog.Factory.newInstance(9, target.anchorInfo.id)
                        .show(target.supportFragmentManager)
                }
                3 -> {
                    NO_OP_CODE
                    val viewModel = (target as RobotCallActivity).viewModel
                    viewModel.request(viewModel.reportApi.reportCallEnd(target.anchorInfo.id), R.id.CALL_ORDER_END_EVENT)
                    target.isLeaving = true
                    (target as RobotCallActivity).finish()
                }
                4 -> {
                    (target as RobotCallActivity).analytics.logEvent("试看_点击付费提醒框", null)
                    // Tapping the prompt text opens the payment dialog with type 15, unlike the
                    // type 9 used by the countdown dialog and iconBottom.
                    PaymentDialog.Factory.newInstance(15, target.anchorInfo.id)
                        .show(target.supportFragmentManager)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
