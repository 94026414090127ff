/*
 * Logs in by user id and password and refreshes the cached NativeUser. The login response stores
 * the token and user signature. It then either signals that the same user logged in again, or
 * switches the id and fetches the full user info.
 */
package app.login

import android.app.Application
import app.api.AccountApi
import app.base.BaseViewModel
import app.image.NativeUser
import app.util.ToastUtils
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.bean.LoginBean
import com.garrato.videochat.bean.UserInfoBean

class AccountViewModel(application: Application) : BaseViewModel(application) {

    class AccountEvents {
        val userUpdatedEvent: LiveEvent<Any> = LiveEvent()

        val sameUserEvent: LiveEvent<Any> = LiveEvent()

        /** The same user logged in again: the IM login stands, the main screen opens. */
        @Suppress("UNCHECKED_CAST")
        val loginSuccess get() = sameUserEvent as LiveEvent<Any?>

        /** Another user's info is loaded: UserIDLoginActivity logs into IM. */
        @Suppress("UNCHECKED_CAST")
        val imLogin get() = userUpdatedEvent as LiveEvent<Any?>
    }

    var events = AccountEvents()

    /**
     * Created on first use by loginById.
     */
    private val service: AccountApi by lazy { createApi(AccountApi::class.java) }


    fun loginById(userId: String, password: String) {
        request(service.loginById(userId, password), 2131296807)
    }

    override fun onSuccess(what: Int, rs: Any?, msg: String?, type: String?) {
        when (what) {
            2131296807 -> {
                val loginBean: LoginBean = rs as LoginBean
                NativeUser.getInstance().token = loginBean.token
                // NativeUser's user must already be non-null, or this throws.
                NativeUser.getInstance().user!!.userSig = loginBean.user_sig
                val oldUserId = NativeUser.getInstance().user!!.id
                if (oldUserId == loginBean.id) {//相同userId 无需全量更新
                    // This path skips the info fetch and does not dismiss the dialog here.
                    events.sameUserEvent.setValue(null)

                } else {
                    NativeUser.getInstance().user!!.id = loginBean.id
                    request(service.userInfo, 2131297279)
                }
            }

            2131297279 -> {
                val userInfo: UserInfoBean = rs as UserInfoBean
                // The fetched bean replaces the cached user as a whole.
                NativeUser.getInstance().isInitialized = true
                NativeUser.getInstance().user = userInfo
                uc.dismissDialogEvent.setValue(null)
                events.userUpdatedEvent.setValue(null)
            }
        }
    }

    override fun onError(what: Int, result: Any?, error: String?) {
        super.onError(what, result, error)
        // Any failed request, login or user info, closes the dialog and shows the error text.
        uc.dismissDialogEvent.setValue(null)
        ToastUtils.show(error)
    }
}
