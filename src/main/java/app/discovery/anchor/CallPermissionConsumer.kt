/*
 * Acts on the permission result a HomeFragment gets after an anchor is picked. When permission is
 * granted it starts a video call, a robot call or a payment dialog for that anchor; when it is
 * refused it shows a camera warning toast.
 */
package app.discovery.anchor

import android.content.Intent
import android.text.TextUtils
import app.call.dialog.PaymentDialog
import app.util.ToastUtils
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.ui.chat.VideoCallActivity
import com.garrato.videochat.ui.discovery.RobotCallActivity
import io.reactivex.functions.Consumer

class CallPermissionConsumer( private val fragment: HomeFragment, private val anchor: AnchorInfoBean):Consumer<Any>{
    override fun accept(t: Any) {
        // Only a Boolean permission result is expected here; any other value fails the cast.
        if (t as Boolean) {
            if (!TextUtils.isEmpty(anchor.call_uid)) {
                // A fresh bean is sent to the call screen: its id is the anchor's call_uid, and
                // the anchor's own id moves to robot_id.
                val anchorInfoBean = AnchorInfoBean()
                anchorInfoBean.setId(anchor.call_uid)
                anchorInfoBean.setRobot_id(anchor.id)
                anchorInfoBean.setNickname(anchor.nickname)
                anchorInfoBean.setAvatar(anchor.avatar)
                anchorInfoBean.setCountry(anchor.country)
                anchorInfoBean.setCover(anchor.cover)
                VideoCallActivity.startCall(fragment.activity, anchorInfoBean,1)
            } else {
                // Without a call_uid, an empty video opens the payment dialog for this anchor, and
                // a present video starts RobotCallActivity with the whole anchor.
                if (android.text.TextUtils.isEmpty(anchor.video)) {
                    val paymentDialog = PaymentDialog.newInstance(1, anchor.id)
                    paymentDialog.show(fragment.childFragmentManager)
                } else {
                    val intent = Intent(fragment.activity, RobotCallActivity::class.java)
                    intent.putExtra("anchor", anchor)
                    fragment.startActivity(intent)
                }
            }
        } else {
            ToastUtils.show(R.string.home_warning_camera)
        }
    }

}
