/*
 * Handles a successful logout reply. It marks the logout in kv, sets from to "logout", and resets
 * the NativeUser session to an empty user with no token that is not logged in, not initialized and
 * not dirty, then saves it. It logs out of the IM SDK only when the SDK reports a logged-in user.
 */
package app.viewmodel.logout

import android.app.Application
import app.api.AccountApi
import app.base.BaseViewModel
import app.image.NativeUser
import app.logout.LogoutCallback
import com.garrato.videochat.R
import com.garrato.videochat.bean.UserInfoBean
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import mvvm.binding.event.LiveEvent

class LogoutViewModel(application: Application) : BaseViewModel(application) {
    /**
     * A Lazy, read through userApi.value; the API is created on first access.
     */
    val userApi = lazy {
        createApi(AccountApi::class.java)
    }

    init {
        LiveEvent<Any>()
    }

    override fun onSuccess(action: Int, data: Any?, code: String?, msg: String?) {
        when (action) {
            R.id.action_logout -> {
                kv.put("logout", true)
                from = "logout"
                val session = NativeUser.getInstance()
                session.userInfo = UserInfoBean()
                session.logIn(false)
                session.token = ""
                session.setInitialized(false)
                session.setDirty(false)
                // save() comes after every reset, so the stored session holds the cleared state.
                session.save()
                val instance = V2TIMManager.getInstance()
                // Both conditions must hold, so LogoutCallback runs only when IM reports a
                // logged-in, non-null user.
                if (instance.loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && instance.loginUser != null) {
                    TUIKit.logout(LogoutCallback(this))
                }
            }
        }
    }
}
