/*
 * Handles successful network replies for the login flow, choosing the branch by action id. A login
 * reply stores the token, id and user sig in the NativeUser session, sends a device-registration
 * request built from device, channel and clipboard details, and then posts the login status
 * through state.url. A user-info reply stores the profile and posts loginSuccess. A config reply
 * keeps the config on the application and serializes it to a private file. LoginState exposes
 * these two events under the names the login screen observes.
 */
package app.chat.report

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.api.AccountApi
import app.api.SystemApi
import app.base.BaseViewModel
import app.image.NativeUser
import app.logout.ChannelUtil
import app.logout.DeviceUtil
import app.logout.SerializeUtil
import com.garrato.videochat.R
import com.garrato.videochat.bean.ConfigBean
import com.garrato.videochat.bean.LoginBean
import com.garrato.videochat.bean.LoginDeviceParam
import com.garrato.videochat.bean.UserInfoBean
import com.garrato.videochat.ui.application.MyApplication
import java.io.IOException
import mvvm.binding.event.LiveEvent

class LoginViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Without this JvmName, the property's generated getter would share the JVM name getUserApi
     * with the explicit function below.
     */
    @get:JvmName("userApiLazy")
    private val userApi by lazy {
        createApi(AccountApi::class.java)
    }
    private val configApi by lazy {
        createApi(SystemApi::class.java)
    }

    var state = LoginState()

    override fun onSuccess(action: Int, data: Any?, url: String?, tag: String?) {
        when (action) {
            R.id.action_login -> {
                val entity = data as LoginBean
                val session = NativeUser.getInstance()
                session.token = (entity.token)
                val userInfo = session.userInfo
                userInfo.id = entity.id
                userInfo.userSig = entity.user_sig
                // Device registration runs only when the application instance is non-null, but the
                // login status below is posted in either case.
                MyApplication.getInstance()?.run {
                    val param = LoginDeviceParam()

                    param.device_number = DeviceUtil.getInstance().getDeviceId(this)
                    param.channel = ChannelUtil.getChannel(this)
                    param.model = Build.MODEL
                    param.app_version = ChannelUtil.getVersionName(this)
                    param.mac = DeviceUtil.getInstance().getMacAddress(this)
                    param.os = 0
                    param.os_version = Build.VERSION.SDK_INT.toString()
                    // Set to "1" on Android Q and above, and to "0" below it.
                    param.android_q = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "1" else "0"
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    var clipboardStr: String? = null
                    // Only the first clip item is read, and only its plain text is kept, and only
                    // when it contains the marker string. Copied text without the marker leaves
                    // clipboard null.
                    if (clipboard?.hasPrimaryClip() == true) {
                        val primaryClip: ClipData? = clipboard.primaryClip
                        if (primaryClip != null && primaryClip.itemCount > 0) {
                            val item =
                                primaryClip.getItemAt(0)

                            val html = item.htmlText
                            // item.text may be null, so null or empty text becomes "" before the
                            // marker check.
                            val str: String =
                                if (!TextUtils.isEmpty(item.text)) item.text.toString() else ""

                            if (!TextUtils.isEmpty(html) && html.contains("fkcgapp_invite_ver")) {

                            }

                            if (!TextUtils.isEmpty(str) && str.contains("fkcgapp_invite_ver")) {
                                clipboardStr = str
                            }
                        }
                    }
                    param.clipboard = clipboardStr
                    param.json_remark = ChannelUtil.readChannelFromApk(this)
                    param.resolution = DeviceUtil.getScreenSize(this)
                    param.android_id = DeviceUtil.getInstance().getAndroidId(this.contentResolver)
                    // The reply to this request comes back as action_login_device, and this when
                    // has no branch for that action.
                    request(userApi.registerDevice(param), R.id.action_login_device)
                }
                // The status is posted as soon as the device request is sent, without waiting for
                // its reply. Observers of loginResult receive this value.
                state.url.value = (entity.status)
            }
            R.id.user_info -> {
                val entity = data as UserInfoBean
                NativeUser.getInstance().setUserInfo(entity)
                // loginSuccess fires only after setUserInfo, so observers can read the stored
                // profile from NativeUser.
                state.loginSuccess.value = (true)
            }
            R.id.action_get_config -> {
                val entity = data as ConfigBean
                (MyApplication.getInstance()).config = entity
                // The config is assigned in memory before the write, so a failed write still
                // leaves it in use for this run. An IOException is only printed. MODE_PRIVATE
                // replaces any earlier setting.dat.
                try {
                    val outputStream = (MyApplication.getInstance())
                        .openFileOutput("setting.dat", Context.MODE_PRIVATE)
                    SerializeUtil.writeObject(
                        outputStream,
                        entity
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * This function and userRepo return the same lazily created AccountApi; the first access
     * through either one creates it.
     */
    fun getUserApi() = userApi

    val userRepo: AccountApi get() = userApi


    /**
     * Holds one-shot events; loginResult and imLogin return the very same objects as url and
     * loginSuccess.
     */
    class LoginState {
        val url = LiveEvent<String>()
        val loginSuccess = LiveEvent<Boolean>()

        /** The login status ("init" for a new account), as LoginActivity observes it. */
        val loginResult get() = url

        /** Set once the user info is loaded, when LoginActivity logs into IM. */
        val imLogin get() = loginSuccess

    }


}
