package app.match.viewmodel

import android.app.Application
import app.api.FastMatchApi
import app.api.PersonApi
import app.api.ReportApi
import app.base.BaseViewModel
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import mvvm.binding.event.LiveEvent

class PairMatchViewModel (application: Application) : BaseViewModel(application){
    var holder = PairHolder()

    /**
     * Three services are created lazily, each only on first access, so unused APIs are never
     * built.
     */
    val matchService: ReportApi by lazy {
        createApi(ReportApi::class.java)
    }
    val userService: PersonApi by lazy {
        createApi(PersonApi::class.java)
    }
    val chatService: FastMatchApi by lazy {
        createApi(FastMatchApi::class.java)
    }



    override fun onSuccess(event: Int, data: Any?, msg: String?, code: String?) {
        when(event){
            // Voice pair results go to firstEvent and video pair results to secondEvent; both
            // casts throw if data is not an AnchorInfoBean.
            R.id.LoadMatchVoicePairInfo -> holder.firstEvent.setValue(data as AnchorInfoBean)
            R.id.fetch_anchor_info -> holder.secondEvent.setValue(data as AnchorInfoBean)

        }
    }

    /**
     * Keeps the two match results on separate events so voice and video observers stay apart.
     */
    class PairHolder{
        var firstEvent = LiveEvent<AnchorInfoBean>()
        // 主播信息回调
        var secondEvent = LiveEvent<AnchorInfoBean>()

        /** The names MatchPersonActivity observes these under: the anchor's details, the voice pair. */
        val callEvent get() = secondEvent
        val matchEvent get() = firstEvent
    }

}
