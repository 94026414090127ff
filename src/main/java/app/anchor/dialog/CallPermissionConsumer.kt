/*
 * Handles the result of a permission request made from the anchor profile screen and decides how a
 * call to that anchor starts. When permission is granted and the anchor has a call uid, a video
 * call starts on a copy whose id is that uid and whose robot_id is the anchor's id. An anchor with
 * no video opens the payment dialog instead, and any other anchor is passed whole to
 * RobotCallActivity. A denial only shows a toast.
 */
package app.anchor.dialog

import android.content.Intent
import android.text.TextUtils
import app.call.dialog.PaymentDialog
import app.util.ToastUtils
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.ui.chat.VideoCallActivity
import com.garrato.videochat.ui.discovery.RobotCallActivity
import com.garrato.videochat.ui.discovery.anchorInfo.AnchorInfoActivity
import io.reactivex.functions.Consumer

class CallPermissionConsumer<T>(val activity: AnchorInfoActivity, val anchorInfo: AnchorInfoBean) : Consumer<Boolean> {

    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            val info: AnchorInfoBean = anchorInfo
            if (!TextUtils.isEmpty(info.getCall_uid())) {
                // The fresh bean carries only id, robot_id, nickname, avatar and country, so no
                // other field of the anchor reaches the call screen.
                val infoBean = AnchorInfoBean()
                infoBean.setId(info.getCall_uid())
                infoBean.robot_id = info.getId()
                infoBean.setNickname(info.getNickname())
                infoBean.setAvatar(info.getAvatar())
                infoBean.setCountry(info.getCountry())
                VideoCallActivity.startCall(activity, infoBean, 4)
            } else if (TextUtils.isEmpty(info.getVideo())) {
                val anchorId: String = info.getId()
                PaymentDialog.Factory.newInstance(4, anchorId).show(activity.getSupportFragmentManager())
            } else {
                val intent = Intent(activity, RobotCallActivity::class.java)
                intent.putExtra("anchor", anchorInfo)
                activity.startActivity(intent)
            }
        } else {
            ToastUtils.show(R.string.permission_denial)
        }
    }

}
