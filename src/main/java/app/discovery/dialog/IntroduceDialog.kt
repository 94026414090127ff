/*
 * Shows a list of recommended users and, depending on the current user's gender, either greets the
 * ticked users with a "hi" message or hands one chosen user to the parent fragment. initData asks
 * the view model to load the list; the view model fills its rows and posts events that this dialog
 * observes. Chat targets arrive through chatListEvent into chatInfos, a greet event sends the
 * messages and closes the dialog, and an anchor event either shows a toast for an existing friend
 * or closes and notifies the listener.
 */
package app.discovery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.DialogIntruduceBinding
import app.friend.FriendManager
import app.image.NativeUser
import mvvm.base.BaseDialogFragment
import app.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.bean.AnchorInfoBean
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import androidx.lifecycle.Observer

class IntroduceDialog: BaseDialogFragment<DialogIntruduceBinding, IntroduceViewModel>() {

    private var listener: IntroduceDialogListener? = null

    /**
     * Lazy, so activity is first read when an event is logged, not when the dialog is constructed.
     */
    private val analytics by lazy {
        FirebaseAnalytics.getInstance(activity!!)
    }

    interface IntroduceDialogListener {
        fun onAnchorSelected(anchor: AnchorInfoBean)
    }

    /**
     * Users the greet event will message; filled from every chatListEvent delivery and narrowed
     * before sending.
     */
    private var chatInfos = ArrayList<ChatInfo>()

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.abstract_message
    }

    override fun getStyle(): Int {
        return BaseDialogFragment.Style.DEFAULT
    }

    override fun getDimAmount(): Float {
        return 0.85f
    }

    override fun getDialogType(): Int {
        return 1
    }

    override fun initView() {
        if (parentFragment is IntroduceDialogListener) {
            listener = parentFragment as IntroduceDialogListener
        }
        val userInfoBean = NativeUser.getInstance().getUserInfo()
        if (userInfoBean.gender == 1) {
            binding.tvGenderAction.text = resources.getString(R.string.profile_dialog_semi_title)
            binding.tvTitle.text = resources.getString(R.string.profile_call_aid) + " " + resources.getString(R.string.profile_dialog_semi_tip)
        } else {
            binding.tvGenderAction.text = resources.getString(R.string.preference)
            binding.tvTitle.text = resources.getString(R.string.profile_call_aid) + " " + resources.getString(R.string.profile_inline_tip)
        }

        // The close icon logs one of two analytics events before dismissing.
        binding.iconView.setOnClickListener(View.OnClickListener {
            // The gender is read again at click time to pick which of the two events to log.
            val userInfoBean = NativeUser.getInstance().getUserInfo()
            if (userInfoBean.gender == 1) {
                analytics.logEvent("推荐_打电话失败", null)
            } else {
                analytics.logEvent("推荐_打招呼失败", null)
            }
            dismiss()
        })
    }

    override fun initData() {
        // request id of the recommendation list
        viewModel.request(viewModel.recommendApi.getIncomeRecommendations(), 2131296709)
    }

    override fun observeViewModel() {
        viewModel.events.greetEvent.observe(this, Observer<Any?> {
            analytics.logEvent("推荐_打招呼成功", null)
            // Only the users still ticked when Say hi is pressed are greeted.
            chatInfos.retainAll(viewModel.items.filter { it.itemData.get()?.status == 1 }.map { ChatInfo().apply { id = "" + it.itemData.get()?.id } })
            for (i in chatInfos.indices) {
                // sendMessage takes no recipient, so each target is set as the current chat on the
                // shared kit before its message is built and sent.
                val c2CChatManagerKit = C2CChatManagerKit.getInstance()
                c2CChatManagerKit.setCurrentChatInfo(chatInfos[i])
                val info = MessageInfoUtil.buildTextMessage("hi")
                // Both callbacks are empty, so a failed send is neither retried nor reported.
                c2CChatManagerKit.sendMessage(info, false, object : IUIKitCallBack {
                    override fun onSuccess(data: Any) {

                    }

                    override fun onError(module: String, errCode: Int, errMsg: String) {

                    }
                })
            }
            // Dismisses right after the sends are queued, without waiting for their callbacks.
            dismiss()
        })

        viewModel.events.chatListEvent.observe(this, Observer {
            chatInfos.addAll(it)
        })
        viewModel.events.userIdEvent.observe(this, Observer {

        })
        viewModel.events.anchorEvent.observe(this, Observer {
            analytics.logEvent("推荐_打电话成功", null)
            // A user who is already a friend keeps the dialog open with a toast; only other users
            // close it and reach the listener.
            if (FriendManager.getInstance().isFriend(it.id)) {
                ToastUtils.show(R.string.calling_friend_tip)
            } else {
                dismiss()
                listener?.onAnchorSelected(it)
            }
        })
    }
}
