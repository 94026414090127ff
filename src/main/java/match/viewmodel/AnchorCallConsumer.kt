/*
 * Handles a Boolean emitted by an RxJava stream. True starts a video call from the owning
 * MatchAnchorActivity with a copy of the anchor, and false shows a lack-of-balance toast.
 */
package match.viewmodel

import app.R
import app.util.ToastUtils
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.ui.chat.VideoCallActivity
import com.garrato.videochat.ui.oncam.match.MatchAnchorActivity

class AnchorCallConsumer<T>(val owner: MatchAnchorActivity, val anchor: AnchorInfoBean) : io.reactivex.functions.Consumer<T> {
    override fun accept(t: T) {
        if (t as Boolean) {

            // The call target takes the anchor's call_uid as its id, and the anchor's own id moves
            // into robot_id.
            val bean = AnchorInfoBean()
            bean.id = anchor.call_uid
            bean.robot_id = anchor.id
            bean.nickname = anchor.nickname
            bean.avatar = anchor.avatar
            bean.country = anchor.country
            bean.cover = anchor.cover

            VideoCallActivity.startCall(owner.activity, bean,2)
        } else {
            ToastUtils.show(R.string.lack_of_balance)
        }
    }
}

/**
 * Lets the consumer read owner.activity; it simply returns the owner itself.
 */
private val MatchAnchorActivity.activity: MatchAnchorActivity get() = this
