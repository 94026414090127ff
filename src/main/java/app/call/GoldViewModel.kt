/*
 * Handles the chat screen's gold and profile answers: an account-update answer stores the new gold
 * balance and fires goldUpdated, a profile answer is passed on whole through anchorInfo, and a
 * report answer shows a toast. Every error, whatever its id, shows the backend's message when
 * there is one.
 */
package app.call

import android.app.Application
import app.api.FriendApi
import app.api.PersonApi
import app.api.ReportApi
import app.base.BaseViewModel
import app.image.NativeUser
import app.util.ToastUtils
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.bean.GoldBean
import mvvm.binding.event.LiveEvent

class GoldViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var events = GoldEvents()

    val accountApi: PersonApi by lazy { createApi(PersonApi::class.java) }
    val goldApi: FriendApi by lazy { createApi(FriendApi::class.java) }
    @JvmField
    val reportApi = lazy { createApi(ReportApi::class.java) }
    /** The Lazy holders the chat screen reads (it calls getValue on them). */
    @JvmField
    val personApi = lazy { createApi(PersonApi::class.java) }
    @JvmField
    val friendApi = lazy { createApi(FriendApi::class.java) }

    class GoldEvents {
        /**
         * addFriendResult below is this same LiveEvent object, so it fires true once the
         * account-update gold is stored.
         */
        var goldUpdated = LiveEvent<Boolean>()
        @JvmField
        var anchorInfo = LiveEvent<AnchorInfoBean>()
        /** The chat screen's name: the friend request was charged, so the IM friend add may run. */
        @JvmField
        val addFriendResult = goldUpdated
    }

    override fun onSuccess(event: Int, data: Any?, msg: String?, show: String?) {
        if (event == R.id.id_account_update) {
            val bean = data as GoldBean
            // Gold is stored before the event fires, so observers read the new balance.
            NativeUser.getInstance().getUserInfo().setGold(bean.gold);
            events.goldUpdated.setValue(true);
        } else if (event == R.id.fetch_anchor_info) {
            val bean = data as AnchorInfoBean
            events.anchorInfo.setValue(bean)
        } else if (event == R.id.submit_report) {
            ToastUtils.show("Report Successful")
        }
    }

    override fun onError(event: Int, data: Any?, msg: String?) {
        super.onError(event, data, msg)
        if (msg != null) {
            ToastUtils.show(msg)
        }
    }
}
