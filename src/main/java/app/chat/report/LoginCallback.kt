/*
 * Handles the result of an IM login for the login screen. On success it opens MainActivity with
 * flag 0, hides the loading view and finishes the screen. On error it shows a long toast with the
 * code and description, and it only hides the loading view.
 */
package app.chat.report

import android.content.Intent
import com.garrato.videochat.ui.login.LoginActivity
import com.garrato.videochat.ui.main.MainActivity
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class LoginCallback(private val observer: LoginActivity.LoginObserver) : IUIKitCallBack {

    /**
     * Builds an inner LoginObserver of the given activity; both callbacks act through that
     * observer's outer activity.
     */
    constructor(activity: LoginActivity) : this(activity.LoginObserver())

    override fun onSuccess(data: Any?) {
        val i = Intent(observer.outer, MainActivity::class.java)
        i.putExtra("flag", 0)
        observer.outer.startActivity(i)
        observer.outer.hideLoading()
        // finish() runs last, after MainActivity has been started, so the login screen leaves the
        // back stack.
        observer.outer.finish()
    }

    override fun onError(module: String, errCode: Int, desc: String) {
        ToastUtil.toastLongMessage("Login fail, errCode = $errCode, errInfo = $desc")
        observer.outer.hideLoading()
    }
}
