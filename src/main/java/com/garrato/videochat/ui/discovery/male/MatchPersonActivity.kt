/*
 * Shows the anchor that a fast match produced, read from the "anchor" extra. It displays avatar,
 * age with a gender icon, country and nickname, and offers close, message, rematch and call
 * actions through one ClickListener keyed by action code. A call tap requests the anchor's
 * details. The anchorDetailEvent handler then either requests microphone and camera permission or
 * shows a payment dialog, depending on call_uid. A voicePairEvent opens MatchActivity and finishes
 * this screen.
 */
package com.garrato.videochat.ui.discovery.male

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.BaseLocalCallActivity
import app.databinding.ActivityMatchPersonBinding
import app.image.AppConfig
import app.image.GlideRequests
import app.image.ThrottledClickListener
import app.call.dialog.PaymentDialog
import app.friend.FriendManager
import app.match.viewmodel.MatchResultConsumer
import app.match.viewmodel.PairMatchViewModel
import app.util.ToastUtils
import com.bumptech.glide.Glide
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.bean.ExtChatInfo
import com.garrato.videochat.ui.chat.ChatActivity
import com.garrato.videochat.ui.oncam.match.MatchActivity

class MatchPersonActivity : BaseLocalCallActivity<ActivityMatchPersonBinding, PairMatchViewModel>() {

    /**
     * An empty default that initParam replaces when extras are present. initData and the listeners
     * read its id, nickname and avatar.
     */
    var anchor: AnchorInfoBean = AnchorInfoBean()

    override fun initData() {
        val id: String = anchor.id
        // Reports a call end for the matched anchor's id as soon as data initialisation runs.
        viewModel.request(viewModel.reportApi.reportCallEnd(id), 2131297107)
    }

    override fun initView() {
        // Robot calls stay off while this screen is shown. Only the badge close action turns them
        // back on.
        AppConfig.robotCallAllowed = false

        binding.badgeImage.setOnClickListener(ClickListener(0, this))

        val glide = Glide.with(this) as GlideRequests
        glide.loadString(anchor.avatar).placeholder(2131623940).error(2131623940).into(binding.avatarImage)

        binding.tvAge.text = "" + anchor.age
        binding.tvRegion.text = anchor.country
        binding.tvNickname.text = anchor.nickname
        binding.leftLayout.setOnClickListener(ClickListener(1, this))
        // Only the call button is wrapped in ThrottledClickListener. The other buttons receive the
        // bare listener.
        val callListener = ThrottledClickListener(ClickListener(3, this))
        binding.rightLayout.setOnClickListener(callListener)
        binding.subtitleText.setOnClickListener(ClickListener(2, this))
        // Gender 1 selects one age icon, and every other value, including 0, selects the other.
        if (anchor.gender == 1) {
            val drawable = ContextCompat.getDrawable(this, 2131624029)
            // setCompoundDrawables draws nothing unless bounds are set. Here they come from the
            // drawable's minimum size.
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvAge.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable = ContextCompat.getDrawable(this, 2131624030)
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvAge.setCompoundDrawables(drawable, null, null, null)
        }
    }

    override fun initParam() {
        // The success event is logged before the base class processes parameters.
        analytics.logEvent("快速匹配_成功", null)
        super.initParam()
        val params = intent.extras
        // MaleMarchActivity puts the matched AnchorInfoBean under this same key.
        if (params != null) anchor = params.getSerializable("anchor") as AnchorInfoBean
    }

    override fun observeViewModel() {
        viewModel.holder.anchorDetailEvent.observe(this, Observer<Any> {
            val anchor = it as AnchorInfoBean
            // A null or empty call_uid skips permissions and shows a payment dialog for the
            // anchor's id instead.
            if (!TextUtils.isEmpty(anchor.call_uid)) {
                // Asks for RECORD_AUDIO and CAMERA together. The grant result goes to
                // MatchResultConsumer along with the detailed anchor.
                com.luck.picture.lib.permissions.RxPermissions(this@MatchPersonActivity).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).subscribe(MatchResultConsumer<Boolean>(this@MatchPersonActivity, anchor))
            } else {
                PaymentDialog.newInstance(5, anchor.id).show(supportFragmentManager)
            }
        })

        viewModel.holder.voicePairEvent.observe(this, Observer<Any> {
            val anchor = it as AnchorInfoBean
            // Passes the paired anchor on and finishes this screen, so Back does not return here.
            val intent = Intent(this@MatchPersonActivity, MatchActivity::class.java)
            intent.putExtra("anchor", anchor)
            startActivity(intent)
            finish()
        })
    }

    override fun getLayoutId(instanceState: Bundle?): Int {
        return 2131492905
    }

    override fun getVariableId(): Int {
        return 1
    }

    /**
     * Codes: 0 closes, 1 opens chat, 2 starts a new match, 3 requests details for a call. owner is
     * cast to MatchPersonActivity for each use.
     */
    private class ClickListener(private val action: Int, private val owner: Any) : View.OnClickListener {
        override fun onClick(view: View) {
            when (action) {
                0 -> {
                    AppConfig.robotCallAllowed = true
                    (owner as MatchPersonActivity).finish()
                }
                1 -> {
                    // Anchors that are already friends get a toast instead of a new chat.
                    if (FriendManager.getInstance().isFriend((owner as MatchPersonActivity).anchor.id)) {
                        ToastUtils.show(2131820709)
                    } else {
                        (owner as MatchPersonActivity).analytics.logEvent("快速匹配_点击发消息", null)
                        // The chat target is filled from the current anchor's id, nickname, avatar
                        // and online status.
                        val chatInfo = ExtChatInfo()
                        chatInfo.id = (owner as MatchPersonActivity).anchor.id
                        chatInfo.chatName = (owner as MatchPersonActivity).anchor.nickname
                        chatInfo.avatar = (owner as MatchPersonActivity).anchor.avatar
                        chatInfo.status = (owner as MatchPersonActivity).anchor.getOnline_status()
                        ChatActivity.start(owner, chatInfo)
                    }
                }
                2 -> {

                    run {
                        // Starting a fresh MaleMarchActivity and finishing this one leaves a
                        // single match screen on the back stack.
                        val intent = Intent(owner as MatchPersonActivity, MaleMarchActivity::class.java)
                        (owner as MatchPersonActivity).startActivity(intent)
                        (owner as MatchPersonActivity).finish()
                    }

                }
                3 -> {
                    (owner as MatchPersonActivity).analytics.logEvent("快速匹配_点击打call", null)
                    (owner as MatchPersonActivity).viewModel.request((owner as MatchPersonActivity).viewModel.personApi.getPersonDetail((owner as MatchPersonActivity).anchor.id, 2), 2131296354)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
