/*
 * Holds the robot call screen's data: lazily built report and person APIs, an observable number
 * and an event holder. onSuccess turns API results into either a gold update plus an event, or a
 * toast.
 */
package app.discovery.anchor

import android.app.Application
import app.api.PersonApi
import app.api.ReportApi
import app.base.BaseViewModel
import app.image.NativeUser
import app.util.ToastUtils
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.bean.GoldBean
import androidx.databinding.ObservableField

class RobotCallViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val numberLiveData = ObservableField<Int>()
    var callEvents: RobotCallEvents = RobotCallEvents()
    val reportApi by lazy { createApi(ReportApi::class.java) as ReportApi }
    private val personService by lazy { createApi(PersonApi::class.java) as PersonApi }

    /** The person service as RobotCallActivity reaches it, for its add-friend request. */
    val personApi: PersonApi get() = personService

    class RobotCallEvents {
        var liveEvent: LiveEvent<Any> = LiveEvent()

        /** What RobotCallActivity observes: the add-friend answer (2131296353) lands here. */
        val event get() = liveEvent
    }

    /**
     * Results are matched by eventId only. The gold case requires a GoldBean and stores its gold
     * in the shared NativeUser. It then fires a Unit value that carries no data, so observers read
     * the balance from NativeUser. Other ids are ignored.
     */
    override fun onSuccess(eventId: Int, data: Any?, tag: String?, msg: String?) {
        when (eventId) {
            // gold balance result
            2131296353 -> {
                val goldBean = data as GoldBean
                val userInfo = NativeUser.getInstance().user
                userInfo.setGold(goldBean.gold)
                callEvents.liveEvent.setValue(Unit)
            }
            // report result
            2131296966 -> {
                ToastUtils.show("Report Successful")
            }
        }
    }

}
