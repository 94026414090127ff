/*
 * Drives one video call from the view-model side: onSuccess and onError branch on the resource id
 * each request was tagged with, updating fields and firing the LiveEvents in events that the call
 * screen observes. The call id from the init answer is stored in callId and sent with every later
 * keep-alive, so keep-alives only carry an id once init has succeeded. Keep-alive, hangup and
 * friend answers also write the user's new gold balance into NativeUser. Failures of init and
 * keep-alive matter only when the backend's code is the string "400".
 */
package app.call

import android.app.Application
import app.api.CallApi
import app.api.PersonApi
import app.api.ReportApi
import app.base.BaseViewModel
import app.image.NativeUser
import app.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.bean.CallAliveResp
import com.garrato.videochat.bean.CallInitResp
import com.garrato.videochat.bean.GoldBean
import com.garrato.videochat.bean.RoomStatusBean
import androidx.databinding.ObservableField
import mvvm.binding.event.LiveEvent

class CallViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var callActive = false
    @JvmField
    var callStatus = 0
    @JvmField
    var callId: Int? = null
    @JvmField
    var callState = 0 // 1 after the call is initialised, 2 after initialisation is refused with "400"
    /**
     * Must already hold a bean for profile answers to show; fetch_anchor_info only copies the
     * country into the bean held here.
     */
    @JvmField
    val anchorInfoData = ObservableField<AnchorInfoBean>()
    @JvmField
    val timeoutEvent = ObservableField<Boolean>()
    @JvmField
    val statusEvent = ObservableField<Int>()
    @JvmField
    var lastErrorMessage = ""

    class CallEvents {
        /**
         * roomIdEvent and finishEvent below are the same objects as these two, captured when
         * CallEvents is built; assigning a new LiveEvent to callIdEvent or endedEvent later would
         * leave the aliases on the old one.
         */
        var callIdEvent = LiveEvent<Int?>()
        var endedEvent = LiveEvent<Boolean>()
        var hangupEvent = LiveEvent<Boolean?>()

        /** The names the call screen observes: the init result (the room id), the end of the call. */
        @JvmField
        val roomIdEvent = callIdEvent
        @JvmField
        val finishEvent = endedEvent
        /** Set once the backend accepted a friend request made during the call. */
        @JvmField
        val addFriendEvent = LiveEvent<Any?>()
    }

    /**
     * Observers attach to the instance held here, so replacing it cuts them off from later events.
     */
    @JvmField
    var events = CallEvents()

    val reportApi: ReportApi by lazy { createApi(ReportApi::class.java) }
    val callApi: CallApi by lazy { createApi(CallApi::class.java) }
    val accountApi: PersonApi by lazy { createApi(PersonApi::class.java) }
    /**
     * A Lazy holder rather than a delegate, so Java callers read it through getValue; it makes its
     * own createApi call, separate from accountApi.
     */
    @JvmField
    val personApi = lazy { createApi(PersonApi::class.java) }

    override fun onSuccess(event: Int, data: Any?, msg: String?, show: String?) {
        when (event) {
            R.id.id_alive_get -> {
                val bean = data as CallAliveResp
                // Only sub_codes 1 and 2 act: 1 ends the call through endedEvent and 2 raises
                // timeoutEvent; any other code only refreshes the gold.
                when (bean.sub_code) {
                    1 -> {
                        events.endedEvent.setValue(false)
                    }
                    2 -> {
                        timeoutEvent.set(true)
                    }
                }
                bean.gold?.let { NativeUser.getInstance().getUserInfo().setGold(it.toInt()) }
            }
            R.id.id_hangup -> {
                val bean = data as GoldBean
                NativeUser.getInstance().getUserInfo().setGold(bean.gold)
                events.hangupEvent.setValue(null)
            }
            R.id.id_call_init -> {
                val bean = data as CallInitResp
                callId = bean.call_id
                callState = 1
                // callId is stored before the event fires, so an observer reacting to it can
                // already send keep-alives with it.
                events.callIdEvent.setValue(bean.call_id)
            }
            R.id.fetch_anchor_info -> {
                val bean: AnchorInfoBean = data as AnchorInfoBean
                // With no bean held the answer is dropped; notifyChange is needed because changing
                // a field inside the held bean does not notify observers by itself.
                anchorInfoData.get()?.let {
                    it.country = bean.country
                    anchorInfoData.notifyChange()
                }
            }
            R.id.submit_report -> {
                ToastUtils.show("Report Successful")
            }
            // The call screen asks for the caller's profile and for a friend request under these ids.
            R.id.call_info_event_id -> onSuccess(R.id.fetch_anchor_info, data, msg, show)
            R.id.add_friend_event_id -> {
                NativeUser.getInstance().getUserInfo().setGold((data as GoldBean).gold)
                events.addFriendEvent.setValue(data)
            }
            R.id.id_room_status -> {
                val bean = data as RoomStatusBean
                when (bean.getStatus()) {
                    0 -> {
                        FirebaseAnalytics.getInstance(context)
                            .logEvent("通话中_对方异常离开", null)
                        ToastUtils.show("call end $show")
                        events.endedEvent.setValue(false)
                    }
                }
            }
        }
    }

    /** Tells the backend every minute that the call goes on; the answer may end it. */
    fun sendKeepAlive() {
        request(callApi.keepCallAlive(callId), R.id.id_alive_get)
    }

    /** Tells the backend the room still exists, with the user on the other side. */
    fun sendRoomCallback(roomId: Int, userId: String) {
        request(callApi.reportRoom(roomId, userId), R.id.id_room_status)
    }

    fun reportUser(productId: String, note: String?) {
        request(reportApi.submitReport(productId, note), R.id.submit_report);
    }

    override fun onError(event: Int, data: Any?, msg: String?) {
        super.onError(event, data, msg)
        when (event) {
            R.id.id_call_init -> {
                when (data) {
                    "400" -> {
                        // msg.toString() turns a null msg into the text "null" rather than leaving
                        // the field empty.
                        lastErrorMessage = msg.toString()
                        callState = 2
                    }
                }
            }
            R.id.id_alive_get -> {
                // A "400" on keep-alive ends the call the same way sub_code 1 does, after a toast
                // with the backend's message.
                when (data) {
                    "400" -> {
                        FirebaseAnalytics.getInstance(context)
                            .logEvent("通话中_余额用完中断", null)
                        ToastUtils.show(msg.toString())
                        events.endedEvent.setValue(false)
                    }
                }
            }
            R.id.submit_report -> {
                ToastUtils.show("Report Successful")
            }
        }
    }
}
