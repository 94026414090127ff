/*
 * Sends a fastMatch request for a uid and republishes the server_call_check reply as an
 * AnchorInfoBean on channels.callChannel. Replies under other request ids are ignored.
 */
package match.viewmodel

import android.app.Application
import app.R
import app.api.FastMatchApi
import app.base.BaseViewModel
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.bean.AnchorInfoBean

class ChatRequestViewModel(application: Application) : BaseViewModel(application) {

    private val matchApi: FastMatchApi by lazy { this.createApi(FastMatchApi::class.java) }


    class ChatRequestChannels {

        val callChannel = LiveEvent<AnchorInfoBean>()

        /** What MatchActivity observes: the next anchor the call check found. */
        val anchorEvent get() = callChannel
    }

    /**
     * Replacing this var swaps the LiveEvent, so observers attached to the old channels stop
     * receiving results.
     */
    var channels = ChatRequestChannels()


    override fun onSuccess(what: Int, obj: Any?, tag: String?, extra: String?) {
        when (what) {
            R.id.server_call_check -> {
                // Assumes server_call_check replies carry an AnchorInfoBean; any other type throws
                // a ClassCastException here.
                val bean = obj as AnchorInfoBean
                channels.callChannel.setValue(bean)
            }
            else -> {}
        }
    }

   /** The match service as MatchActivity reaches it, for its like request. */
   val fastMatchApi get() = matchApi

   fun requestCall(uid: String) {
       request(matchApi.fastMatch(2, uid), R.id.server_call_check)
   }
}
