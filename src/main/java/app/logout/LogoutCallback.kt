/*
 * Completes a logout from an IUIKitCallBack by opening a login screen in a cleared task, whether
 * the logout succeeded or failed. A failure also shows a long toast with its code and description.
 */
package app.logout

import android.content.Intent
import app.base.BaseViewModel
import com.garrato.videochat.ui.login.LoginActivity
import com.garrato.videochat.ui.personal.binding.OtherLoginActivity
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class LogoutCallback(private val baseViewModel: BaseViewModel) :
    IUIKitCallBack {
    override fun onSuccess(data: Any?) {
        navigateAfterLogout()
    }

    override fun onError(module: String?, code: Int, desc: String?) {
        ToastUtil.toastLongMessage("logout fail: $code=$desc")
        navigateAfterLogout()
    }

    private fun navigateAfterLogout() {
        // If from equals "logout", OtherLoginActivity is opened; any other value opens
        // LoginActivity. Both clear the existing task, so no earlier screens stay on the back
        // stack.
        val isLogout = baseViewModel.from == "logout"
        if (isLogout) {
            baseViewModel.startActivity(
                OtherLoginActivity::class.java,
                null,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        } else {
            baseViewModel.startActivity(
                LoginActivity::class.java,
                null,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
        baseViewModel.uc.logoutEvent.value = null
    }
}
