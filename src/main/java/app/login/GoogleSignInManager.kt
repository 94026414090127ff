/*
 * Builds a GoogleSignInClient for the given activity with default sign-in options. It also holds
 * the SignInCallback that reports success, cancel or failure; listener reads and writes that same
 * callback field.
 */
package app.login

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

// Google登录管理类，用于处理Google服务账号的授权和登录
class GoogleSignInManager(context: Activity) {

    var activity: Activity? = null
    /**
     * Set once in init; with DEFAULT_SIGN_IN alone, the client asks only for the user id and basic
     * profile.
     */
    val client: GoogleSignInClient
    var callback: SignInCallback? = null
        set

    /** The callback, under the name OtherLoginActivity uses. */
    var listener: SignInCallback?
        get() = callback
        set(value) {
            callback = value
        }

    // 接口定义，用于处理Google登录操作的回调
    interface SignInCallback {
        // 登录成功时调用
        fun onSuccess(googleSignInAccount: GoogleSignInAccount)

        // 登录取消时调用
        fun onCancel()

        // 登录失败时调用
        fun onFailure(msg: String?)
    }

    // 初始化函数，配置Google登录客户端
    init {
        // The activity is assigned first because the client below is built from it.
        this.activity = context
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .build()
        client = GoogleSignIn.getClient(activity!!, options)
    }
}
