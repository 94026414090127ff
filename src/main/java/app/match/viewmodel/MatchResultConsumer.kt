/*
 * Turns a Boolean result into an action. On true it builds a call target from the matched anchor
 * and starts a video call from the activity, and on false it shows a toast saying the user info is
 * incomplete.
 */
package app.match.viewmodel

import app.util.ToastUtils
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.ui.chat.VideoCallActivity
import com.garrato.videochat.ui.discovery.male.MatchPersonActivity
import io.reactivex.functions.Consumer

/**
 * 结果为 true 时向匹配到的主播发起视频通话
 */
class MatchResultConsumer<T>(
    val activity: MatchPersonActivity,
    val anchor: AnchorInfoBean
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t){
            val infoBean = AnchorInfoBean()
            // The call target takes the anchor's call_uid as its id and keeps the anchor's own id
            // in robot_id.
            infoBean.id = anchor.call_uid
            infoBean.nickname = anchor.nickname
            infoBean.robot_id = anchor.id
            infoBean.avatar = anchor.avatar
            infoBean.country = anchor.country
            infoBean.cover = anchor.cover
            VideoCallActivity.startCall(activity.context, infoBean, 5)
        }else{
            ToastUtils.show(R.string.user_info_not_full)
        }
    }
}

/**
 * context resolves to the activity itself, so startCall receives the activity.
 */
private val MatchPersonActivity.context: MatchPersonActivity get() = this
