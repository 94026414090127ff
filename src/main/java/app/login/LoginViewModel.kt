/*
 * Runs third-party login and refreshes the cached NativeUser. A login response stores the token,
 * id and user signature. In logout mode it then publishes the account status; otherwise it fetches
 * the full user info and fires userUpdatedEvent once that info replaces the cached user.
 */
package app.login

import android.app.Application
import app.api.AccountApi
import app.base.BaseViewModel
import app.image.NativeUser
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.bean.LoginBean
import com.garrato.videochat.bean.UserInfoBean

class LoginViewModel(application: Application) : BaseViewModel(application) {

    class LoginEvents {
        val userUpdatedEvent: LiveEvent<Any> = LiveEvent()

        val logoutEvent: LiveEvent<String> = LiveEvent()

        /** The user info is loaded after a login: OtherLoginActivity logs into IM. */
        @Suppress("UNCHECKED_CAST")
        val loginSuccess get() = userUpdatedEvent as LiveEvent<Any?>

        /** The login status in logout mode ("init" for a new account). */
        val loginState get() = logoutEvent
    }

    var events = LoginEvents()

    val service: AccountApi by lazy { createApi(AccountApi::class.java) }

    /**
     * The response comes back tagged 2131296896; the device id is passed on as given.
     */
    fun thirdPartyLogin(type: String, authId: String?, device_id: String, nickName: String?, avatar: String) {
        request(service.loginByOAuth(type, authId, device_id, nickName, avatar), 2131296896)
    }

    /**
     * The same request as fetchUserInfo, under a second name.
     */
    fun getUserInfo() = fetchUserInfo()

    fun fetchUserInfo() {
        request(service.userInfo, 2131297279)
    }

    override fun onSuccess(what: Int, result: Any?, msg: String?, type: String?) {
        when (what) {
            2131296896 -> {
                val loginBean: LoginBean = result as LoginBean
                NativeUser.getInstance().token = loginBean.token
                // The id and signature are written into the existing cached user, which must be
                // non-null.
                val userInfo = NativeUser.getInstance().user
                userInfo.id = loginBean.id
                userInfo.userSig = loginBean.user_sig

                // In "logout" mode no info is fetched, and observers get the status string
                // instead.
                if (from == "logout") {
                    events.logoutEvent.setValue(loginBean.status)
                } else {
                    fetchUserInfo()
                }

            }
            // Handled exactly like 2131296896, so a change to one branch belongs in both.
            2131296809 -> {
                val loginBean: LoginBean = result as LoginBean
                NativeUser.getInstance().token = loginBean.token
                val userInfo = NativeUser.getInstance().user
                userInfo.id = loginBean.id
                userInfo.userSig = loginBean.user_sig
                if (from == "logout") {
                    events.logoutEvent.setValue(loginBean.status)
                } else {
                    fetchUserInfo()
                }
            }
            2131297279 -> {
                val userInfo: UserInfoBean = result as UserInfoBean
                // Replaces the whole cached user, including the id and signature set by the login
                // branch.
                NativeUser.getInstance().user = userInfo
                events.userUpdatedEvent.setValue(null)
            }
        }
    }

}
