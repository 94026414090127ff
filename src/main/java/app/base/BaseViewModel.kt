/*
 * Shared view model base that reacts to an error whose data equals the string "401" by resetting
 * the local user. If the IM SDK reports a logged-in user, it also logs out of TUIKit, at most once
 * per two seconds.
 */
package app.base

import android.app.Application
import app.image.NativeUser
import app.logout.LogoutCallback
import mvvm.base.BaseMvvmViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit

open class BaseViewModel(application: Application) : BaseMvvmViewModel(application) {

    @Volatile
    private var lastUnauthorizedTime: Long = 0

    override fun onError(requestCode: Int, data: Any?, msg: String?) {
        super.onError(requestCode, data, msg)
        if (data == "401") {
            // The gap must be strictly over 2000 ms. With the last handled error at 10000, one at
            // 11500 (gap 1500) is ignored and one at 12100 (gap 2100) is handled.
            if (System.currentTimeMillis() - lastUnauthorizedTime > 2000) {
                lastUnauthorizedTime = System.currentTimeMillis()
                NativeUser.getInstance().reset()
                // Logout is attempted only when the status is logged-in and a login user exists;
                // otherwise only the local reset happens.
                if (V2TIMManager.getInstance()
                        .loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && V2TIMManager.getInstance().loginUser != null
                ) {
                    TUIKit.logout(LogoutCallback(this))
                }
            }
        }
    }
}
