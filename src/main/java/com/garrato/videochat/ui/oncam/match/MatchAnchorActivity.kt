/*
 * Shows the match-success screen for the anchor passed in the "anchor" extra. That anchor is added
 * as a friend in initParam and reported through reportCallEnd in initData. Three click targets
 * drive the rest: the message panel opens ChatActivity unless the anchor is blacklisted. Continue
 * sends fastMatch, and the matchEvent result either reopens MatchActivity with the new anchor or
 * shows the recharge dialog. The call panel requests person details, and anchorEvent results
 * either go through a microphone and camera permission request or open a payment dialog.
 */
package com.garrato.videochat.ui.oncam.match

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.base.BaseLocalCallActivity
import app.call.dialog.PaymentDialog
import app.databinding.ActivityMatchAnchorBinding
import app.discovery.dialog.GuideRechargeDialog
import app.friend.FriendManager
import app.image.GlideRequests
import app.image.NativeUser
import app.image.ThrottledClickListener
import app.util.ToastUtils
import com.luck.picture.lib.permissions.RxPermissions
import com.bumptech.glide.Glide
import com.garrato.base.R as BaseR
import com.garrato.videochat.BR
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.bean.ExtChatInfo
import com.garrato.videochat.ui.chat.ChatActivity
import match.viewmodel.AnchorCallConsumer
import match.viewmodel.MatchAnchorViewModel

/**
 * 匹配成功界面

 */
class MatchAnchorActivity : BaseLocalCallActivity<ActivityMatchAnchorBinding, MatchAnchorViewModel>(), GuideRechargeDialog.GuideRechargeDialogListener {
    var anchorInfo: AnchorInfoBean = AnchorInfoBean()

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.anchor_base
    }

    override fun getVariableId(): Int
        = BR.viewModel

    override fun initParam() {
        analytics.logEvent("\u9762\u5bf9\u9762\u5339\u914d_\u5339\u914d\u6210\u529f", null)
        super.initParam()
        val intent = intent
        val bundle = intent.extras
        bundle?.let {
            // The friend is added only when extras exist; otherwise anchorInfo stays the default
            // empty bean.
            anchorInfo = it.getSerializable("anchor") as AnchorInfoBean
            FriendManager.addFriend(anchorInfo.id, null)
        }
    }

    override fun initData() {
        // Uses the anchorInfo filled in initParam.
        viewModel.request(viewModel.reportApi.reportCallEnd(anchorInfo.id), 2131297107)
    }

    /**
     * The right avatar is the local user and the left one is the anchor; both fall back to
     * default9 while loading and on error.
     */
    override fun initView() {
        (Glide.with(this) as GlideRequests)
                .loadString(NativeUser.getInstance().user.avatar)
                .placeholder(R.drawable.default9)
                .error(R.drawable.default9)
                .into(binding.avatarRight)
        (Glide.with(this) as GlideRequests)
                .loadString(anchorInfo.avatar)
                .placeholder(R.drawable.default9)
                .error(R.drawable.default9)
                .into(binding.avatarLeft)
        // Mode 0 opens chat, 1 continues matching, 2 starts a call; modes 1 and 2 are wrapped in
        // ThrottledClickListener.
        binding.panelLeft.setOnClickListener(AnchorButtonListener(0, this))
        binding.titleView.setOnClickListener(ThrottledClickListener(AnchorButtonListener(1, this)))
        binding.panelRight.setOnClickListener(ThrottledClickListener(AnchorButtonListener(2, this)))
    }

    /**
     * Unlike MatchActivity, this passes the matched anchor's id to the payment dialog.
     */
    override fun onGuideRechargeClick() {
        PaymentDialog.Factory.create(14, anchorInfo.id).show(supportFragmentManager)
    }

    override fun observeViewModel() {
        viewModel.channels.anchorEvent.observe(this, Observer<AnchorInfoBean> { data ->
            if (!TextUtils.isEmpty(data.call_uid)) {
                RxPermissions(this@MatchAnchorActivity)
                        .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                        .subscribe(AnchorCallConsumer(this@MatchAnchorActivity, data))

            } else {
                PaymentDialog.Factory.create(2, data.id).show(supportFragmentManager)
            }
        })
        viewModel.channels.matchEvent.observe(this, Observer<AnchorInfoBean> { data ->
            hideLoading()
            NativeUser.getInstance().user.setFace2face_match_left(data.getFace2face_match_left())
            // Same rule as in MatchActivity: a non-VIP whose count is -1 gets the recharge dialog,
            // and a count of 0 or more reopens MatchActivity with the new anchor.
            if (NativeUser.getInstance().user.is_vip != 1 && data.getFace2face_match_left() <= -1) {
                val content = getString(R.string.no_count)
                GuideRechargeDialog.newInstance(content).show(supportFragmentManager)
            } else {
                val intent = Intent(this@MatchAnchorActivity, MatchActivity::class.java)
                        .putExtra("anchor", data)
                startActivity(intent)
                finish()
            }
        })
    }

    override fun onGuideCloseClick() {
        finish()
    }

    /**
     * The target is cast to MatchAnchorActivity in each branch, and the mode chosen in initView
     * selects the action.
     */
    private class AnchorButtonListener(private val mode: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View) {
            when (mode) {

                0 -> {
                    val activity = target as MatchAnchorActivity
                    // A blacklisted anchor gets only a toast, and no chat is opened.
                    if (FriendManager.getInstance().isInBlacklist(activity.anchorInfo.id)) {
                        ToastUtils.show("She is on your blacklist and is not allowed to text or make phone calls directly")
                    } else {
                        activity.analytics.logEvent("\u9762\u5bf9\u9762\u5339\u914d_\u70b9\u51fb\u53d1\u6d88\u606f", null)
                        // The chat header is built from the matched anchor's id, nickname, avatar
                        // and online status.
                        val info = ExtChatInfo()
                        info.setId(activity.anchorInfo.id)
                        info.setChatName(activity.anchorInfo.nickname)
                        info.setAvatar(activity.anchorInfo.avatar)
                        info.setStatus(activity.anchorInfo.online_status)
                        ChatActivity.start(activity, info)
                    }
                }

                1 -> {
                    (target as MatchAnchorActivity).apply {
                        analytics.logEvent("\u9762\u5bf9\u9762\u5339\u914d_\u70b9\u51fb\u7ee7\u7eed", null)
                        // The loading view stays up until matchEvent delivers the fastMatch
                        // result.
                        showLoading(getString(BaseR.string.please_waiting))
                        viewModel.request(viewModel.fastMatchApi.fastMatch(2, anchorInfo.id), 2131297054)
                    }
                }

                2 -> {
                    (target as MatchAnchorActivity).apply {
                        analytics.logEvent("\u9762\u5bf9\u9762\u5339\u914d_\u70b9\u51fb\u6253call", null)
                        viewModel.request(viewModel.personApi.getPersonDetail(anchorInfo.id, 2), 2131296354)
                    }
                }

                else -> throw NullPointerException()
            }
        }
    }

}
