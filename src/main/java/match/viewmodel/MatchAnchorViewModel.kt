/*
 * Routes two kinds of server replies to separate LiveEvents by request id. server_call_check
 * results go to callChannel, exposed as matchEvent, and fetch_anchor_info results go to
 * anchorChannel, exposed as anchorEvent. The class sends no request itself; its three API fields
 * are public for building requests, and their replies return through onSuccess.
 */
package match.viewmodel

import android.app.Application
import app.R
import app.api.FastMatchApi
import app.api.PersonApi
import app.api.ReportApi
import app.base.BaseViewModel
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.bean.AnchorInfoBean

class MatchAnchorViewModel(application: Application) : BaseViewModel(application) {

    val reportApi: ReportApi by lazy { this.createApi(ReportApi::class.java) }
    val personApi: PersonApi by lazy { this.createApi(PersonApi::class.java) }
    val fastMatchApi: FastMatchApi by lazy { this.createApi(FastMatchApi::class.java) }

    class MatchAnchorChannels {

        val anchorChannel = LiveEvent<AnchorInfoBean>()
        val callChannel = LiveEvent<AnchorInfoBean>()

        /** The names MatchAnchorActivity observes these under: anchor details, the next match. */
        val anchorEvent get() = anchorChannel
        val matchEvent get() = callChannel
    }

    var channels = MatchAnchorChannels()


    /**
     * Both branches cast obj to AnchorInfoBean, so a reply of another type under these ids throws.
     * Replies under any other id are dropped.
     */
    override fun onSuccess(what: Int, obj: Any?, tag: String?, extra: String?) {
        when (what) {
            R.id.server_call_check -> {
                val bean = obj as AnchorInfoBean
                channels.callChannel.setValue(bean)
            }
            R.id.fetch_anchor_info -> {
                val bean = obj as AnchorInfoBean
                channels.anchorChannel.setValue(bean)
            }
            else -> {}
        }
    }

}
