/*
 * A rating popup for a call, filled from its user, duration and callId arguments and sized to 85%
 * of the screen width. When the view model fires its result event, it sends the star rating and
 * comment with callId through request, then posts its own dismissal; on dismiss it logs an
 * analytics event and notifies a DismissListener host on the main thread.
 */
package app.call.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.databinding.DialogRatingBinding
import app.util.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import mvvm.base.BaseDialogFragment

class RatingDialog : BaseDialogFragment<DialogRatingBinding, RatingViewModel>() {

    interface DismissListener { fun onDismissed() }

    var listener: DismissListener? = null
    val mainHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.rating_base

    override fun getDialogMode(): Int = 1

    override fun getDialogWidth(): Int {
        val wm = AppContextHolder.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getRealSize(size)
        // The real size includes system bars; a screen 1080 pixels wide gives 918.
        return (size.x * 0.85).toInt()
    }

    override fun initData() {
        val anchor = this.arguments?.getSerializable("user")
        if (anchor != null) {
            viewModel.anchorLiveData.set(anchor as AnchorInfoBean)
        }

        val duration = this.arguments?.getString("duration")
        if (duration != null) {
            viewModel.durationLiveData.set("Call duration：$duration")
        }

        // This is null only without arguments; a bundle lacking callId gives 0 from getInt, which
        // is stored.
        val callId = this.arguments?.getInt("callId")
        if (callId != null) {
            viewModel.callId = callId
        }
    }

    override fun observeViewModel() {
        viewModel.resultHolder.resultLiveData.observe(this, { success ->
            viewModel.apply {
                // toInt truncates, so 3.5 stars is sent as 3; the event's own value is not read.
                val rating = binding.simpleRatingBar.rating.toInt()
                val comment = binding.etComment.text.toString()
                viewModel.callId?.also {
                    request(lazyCallApi.value.addCallComment(it, rating, comment), R.id.callCommentAddApi)
                }
            }

            // dismiss --
            mainHandler.post(DismissRunnable(this))
        })
    }

    override fun onAttachToContext(context: Context) {
        if (context is DismissListener) {
            this.listener = context
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        activity?.let { FirebaseAnalytics.getInstance(it).logEvent("评价次数", null) }

        // dismiss callback --
        mainHandler.post {
            this.listener?.onDismissed()
        }
    }
}
