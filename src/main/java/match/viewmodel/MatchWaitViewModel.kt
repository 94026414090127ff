/*
 * Republishes server_num_check replies as an AnchorInfoBean on channels.waitChannel, which is read
 * through anchorInfo. Errors pass unchanged to the base handler, and other success ids are
 * ignored.
 */
package match.viewmodel

import android.app.Application
import app.R
import app.api.FastMatchApi
import app.base.BaseViewModel
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.bean.AnchorInfoBean

class MatchWaitViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Public, and this class issues no request itself; only replies tagged server_num_check reach
     * the channel.
     */
    val fastMatchApi: FastMatchApi by lazy { this.createApi(FastMatchApi::class.java) }


    class MatchWaitChannels {

        val waitChannel = LiveEvent<AnchorInfoBean>()

        /** What MatchingActivity observes: the anchor the number check found. */
        val anchorInfo get() = waitChannel
    }

    var channels = MatchWaitChannels()


    override fun onError(what: Int, obj: Any?, tag: String?) {
        super.onError(what, obj, tag)
    }

    override fun onSuccess(what: Int, obj: Any?, tag: String?, extra: String?) {
        when (what) {
            R.id.server_num_check -> {
                val bean = obj as AnchorInfoBean
                channels.waitChannel.setValue(bean)
            }
            else -> {}
        }
    }

}
