/*
 * Routes successful pair-match responses by event id to one of two LiveEvents in PairHolder, which
 * observers subscribe to. The three APIs are exposed so callers can build requests whose results
 * come back through onSuccess.
 */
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
     * Each API is created by createApi on first access and reused after that.
     */
    val reportApi: ReportApi by lazy {
        createApi(ReportApi::class.java)
    }
    val personApi: PersonApi by lazy {
        createApi(PersonApi::class.java)
    }
    val fastMatchApi: FastMatchApi by lazy {
        createApi(FastMatchApi::class.java)
    }



    /**
     * Event ids other than the two below are ignored.
     */
    override fun onSuccess(event: Int, data: Any?, msg: String?, code: String?) {
        when(event){
            // Voice pair results go to voicePairEvent and video pair results to anchorDetailEvent; both
            // casts throw if data is not an AnchorInfoBean.
            R.id.LoadMatchVoicePairInfo -> holder.voicePairEvent.setValue(data as AnchorInfoBean)
            R.id.fetch_anchor_info -> holder.anchorDetailEvent.setValue(data as AnchorInfoBean)

        }
    }

    class PairHolder{
        /**
         * This event receives results for LoadMatchVoicePairInfo.
         */
        var voicePairEvent = LiveEvent<AnchorInfoBean>()
        // 主播信息回调
        var anchorDetailEvent = LiveEvent<AnchorInfoBean>()

    }

}
