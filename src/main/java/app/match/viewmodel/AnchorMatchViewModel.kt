/*
 * Keeps the result of an anchor match request: a success for LoadMatchAnchorInfo is cast to
 * AnchorInfoBean and pushed to the holder's anchorEvent for observers.
 */
package app.match.viewmodel

import android.app.Application
import app.api.FastMatchApi
import app.base.BaseViewModel
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import mvvm.binding.event.LiveEvent

/**
 * 主播匹配
 */
class AnchorMatchViewModel (application: Application) : BaseViewModel(application){
    var holder = AnchorHolder()
    val service: FastMatchApi by lazy {
        createApi(FastMatchApi::class.java)
    }

    override fun onSuccess(event: Int, data: Any?, msg: String?, code: String?) {
        when(event){
            // The cast throws if this event's payload is not an AnchorInfoBean, and any other
            // event id is ignored.
            R.id.LoadMatchAnchorInfo -> holder.anchorEvent.setValue(data as AnchorInfoBean)
        }
    }

    class AnchorHolder{
        // 匹配回调
        var anchorEvent = LiveEvent<AnchorInfoBean>()

    }

}
