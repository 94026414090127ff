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

    private val matchRepo: ReportApi by lazy { this.createApi(ReportApi::class.java) }
    private val chatRepo: PersonApi by lazy { this.createApi(PersonApi::class.java) }
    private val callRepo: FastMatchApi by lazy { this.createApi(FastMatchApi::class.java) }

    class MatchAnchorChannels {

        val anchorChannel = LiveEvent<AnchorInfoBean>()
        val callChannel = LiveEvent<AnchorInfoBean>()
    }

    private var channels = MatchAnchorChannels()


    /**
     * Server results are routed by request id; an obj that is not an AnchorInfoBean throws
     * ClassCastException.
     */
    override fun onSuccess(what: Int, obj: Any?, tag: String?, extra: String?) {
        when (what) {
            R.id.server_call_check -> {
                val bean = obj as AnchorInfoBean
                // Call-check results and anchor-info results go to separate channels, so observers
                // of one never see the other.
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
