/*
 * Handles the IM login result on the splash screen. On success it clears isFreshTokenNeeded and
 * posts GoToMainTask on the activity's main handler. On error it shows a toast and posts
 * GoToLoginTask through runOnUiThread, then logs the error code and text.
 */
package app.launcher.splash

import app.image.NativeUser
import app.logout.DemoLog
import com.garrato.videochat.ui.launcher.SplashActivity
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

internal class SplashLoginCallback(private val activity: SplashActivity) : IUIKitCallBack {
    override fun onSuccess(data: Any?) {
        val session = NativeUser.getInstance()
        session.isFreshTokenNeeded = false
        activity.mainHandler.post(GoToMainTask(activity))
    }

    override fun onError(module: String?, errCode: Int, errInfo: String?) {
        activity.runOnUiThread {
            ToastUtil.toastLongMessage("Login fail, errCode = $errCode, errInfo = $errInfo")
            activity.mainHandler.post(GoToLoginTask(activity))
        }
        // The log runs on the calling thread, outside the runOnUiThread block.
        DemoLog.i(SplashActivity.TAG, "imLogin errorCode = $errCode, errorInfo = $errInfo")
    }
}
