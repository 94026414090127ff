/*
 * Backs the personal center. Successful requests come back through onSuccess by event id. User
 * info replaces both the session copy and the bound userInfo field, and a disturb-mode answer
 * commits the last mode sent and fires holder.events.
 */
package app.personal.ui

import android.app.Application
import androidx.databinding.ObservableField
import app.api.AccountApi
import app.api.DisturbApi
import app.base.BaseViewModel
import app.image.NativeUser
import com.garrato.videochat.R
import com.garrato.videochat.bean.UserInfoBean
import mvvm.binding.event.LiveEvent

class UserInfoViewModel  (application: Application) : BaseViewModel(application) {
    var holder = EventHolder()
    /**
     * This field is set only from LoadPersonInfo responses, and it stays empty until the first one
     * arrives.
     */
    val userInfo = ObservableField<UserInfoBean>()

    val accountApi: AccountApi by lazy {
        createApi(AccountApi::class.java)
    }
    val disturbApi: DisturbApi by lazy {
        createApi(DisturbApi::class.java)
    }



    override fun onSuccess(event: Int, data: Any?, msg: String?, code: String?) {
        when(event){
            // 免打扰开关
            R.id.setDisturbMode -> {
                // The stored disturbMode is used instead of data, so when requests overlap the
                // session keeps the last mode sent.
                NativeUser.getInstance().userInfo.disturb_mode = disturbMode
                // The event fires with null, so observers only learn that the change succeeded.
                holder.events.setValue(null)
            }
            // 加载用户信息
            R.id.LoadPersonInfo -> {
                // This throws if the payload is not a UserInfoBean.
                val info = data as UserInfoBean
                NativeUser.getInstance().userInfo = info
                userInfo.set(info)
            }
        }
    }

    /** The do-not-disturb mode last sent (1 on, 0 off); the session takes it with the answer. */
    private var disturbMode = 0

    fun setDisturbMode(mode: Int) {
        disturbMode = mode
        request(disturbApi.setDisturbMode(mode), R.id.setDisturbMode)
    }

    class EventHolder{
        // 关闭免扰回调
        var events = LiveEvent<Any>()
    }
}
