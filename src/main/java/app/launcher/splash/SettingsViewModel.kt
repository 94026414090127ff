/*
 * Handles the splash screen's startup requests, whose responses BaseViewModel delivers to
 * onSuccess by request code. The settings response is stored on MyApplication.config, written to
 * the private file setting.dat, and signalled through settingsLoaded. The user info response is
 * stored on NativeUser and signalled through loaded. Any error signals settingsLoaded as false.
 */
package app.launcher.splash

import android.app.Application
import android.content.Context
import app.api.AccountApi
import app.api.SystemApi
import app.base.BaseViewModel
import app.image.NativeUser
import app.logout.SerializeUtil
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.bean.ConfigBean
import com.garrato.videochat.bean.UserInfoBean
import com.garrato.videochat.ui.application.MyApplication
import java.io.IOException

class SettingsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the two events the splash screen observes to decide its next step.
     */
    class LoadState {
        var settingsLoaded = LiveEvent<Boolean>()
        var loaded = LiveEvent<Boolean>()


        /** Set once a saved session's user info is loaded: the splash logs into IM. */
        val autoLogin get() = loaded
    }

    var uiState = LoadState()

    /**
     * 用户相关的网络请求
     */
    val userRepo = lazy {
        createApi(AccountApi::class.java)
    }

    /**
     * Both repos are Lazy objects rather than delegated properties, so callers read .value to get
     * the API.
     */
    val systemRepo = lazy {
        createApi(SystemApi::class.java)
    }


    override fun onSuccess(requestCode: Int, response: Any?, errCode: String?, errMsg: String?) {
        when (requestCode) {
            // settings request
            2131296459 -> {
                val bean = response as ConfigBean
                val app = MyApplication.getInstance()
                app.config = bean
                try {
                    // A write failure is only printed; the config stays in memory and
                    // settingsLoaded is still set.
                    SerializeUtil.writeObject(app.openFileOutput("setting.dat", Context.MODE_PRIVATE), bean)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // settingsLoaded is true only after the settings succeed. onFailure sets it to false for
                // any request code.
                uiState.settingsLoaded.value = true
            }
            // user info request
            2131297279 -> {
                // Throws ClassCastException if the response is not a UserInfoBean.
                val bean = response as UserInfoBean
                val session = NativeUser.getInstance()
                session.userInfo = bean
                uiState.loaded.value = true
            }

        }
    }

    override fun onError(requestCode: Int, response: Any?, errMsg: String?) {
        super.onError(requestCode, response, errMsg)
        // loaded is left unchanged on any error.
        uiState.settingsLoaded.value = false
    }
}
