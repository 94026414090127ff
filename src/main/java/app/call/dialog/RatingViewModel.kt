/*
 * Holds the fields the rating dialog binds to and the one-shot event its submit command fires.
 * actionTrigger sets null into resultLiveData, which RatingDialog observes to send the comment
 * through the lazily built CallApi.
 */
package app.call.dialog

import android.app.Application
import androidx.databinding.ObservableField
import app.api.CallApi
import app.base.BaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.bean.AnchorInfoBean
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction
import mvvm.binding.event.LiveEvent

class RatingViewModel(application: Application) : BaseViewModel(application) {

    class ResultHolder {
        val resultLiveData = LiveEvent<Boolean?>()
    }

    @JvmField
    val anchorLiveData = ObservableField<AnchorInfoBean>()
    @JvmField
    val durationLiveData = ObservableField<String>()
    var resultHolder = ResultHolder()
    /**
     * Built on first access through createApi, so a dialog that never submits never creates the
     * CallApi.
     */
    val lazyCallApi = lazy {
        createApi(CallApi::class.java)
    }
    var callId: Int? = null

    @JvmField
    var actionTrigger: ClickCommand<Any> = ClickCommand(CommandAction {
        resultHolder.resultLiveData.setValue(null)
    })

    override fun onSuccess(requestCode: Int, data: Any?, msg: String?, result: String?) {
        // Only logs an analytics event; the requestCode and result are not checked.
        FirebaseAnalytics.getInstance(getApplication()).logEvent("提交成功", null)
    }
}
