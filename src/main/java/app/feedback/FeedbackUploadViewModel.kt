/*
 * Uploads a feedback image in two steps and reports feedback submission. The 2131297276 response
 * carries upload parameters, which are used to post the file given to setImageFile as a multipart
 * form to the returned host. The 2131296890 response ends the upload and publishes the URL. The UI
 * observes UploadEvents for the URL, the end of any request and the submission.
 */
package app.feedback

import android.app.Application
import app.api.FeedbackApi
import app.api.UploadApi
import app.base.BaseViewModel
import app.util.ToastUtils
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.bean.UploadBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FeedbackUploadViewModel(application: Application) : BaseViewModel(application) {

    class UploadEvents {
        val urlEvent: LiveEvent<String> = LiveEvent()

        val doneEvent: LiveEvent<Any> = LiveEvent()

        val submittedEvent: LiveEvent<Any> = LiveEvent()
    }

    var events = UploadEvents()
    var fileUrl: String = ""
    /**
     * Must be set through setImageFile before a 2131297276 response arrives, or reading it throws.
     */
    lateinit var file: File

    fun setImageFile(file: File) {
        this.file = file
    }

    /**
     * Lazy holders: each API is created on its first .value read.
     */
    val uploadService = lazy { createApi(UploadApi::class.java) }
    @JvmField
    val feedbackService = lazy { createApi(FeedbackApi::class.java) }

    /**
     * Wraps a plain string as a text/plain form field for the multipart upload.
     */
    fun toTextBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    override fun onSuccess(what: Int, result: Any?, msg: String?, type: String?) {
        when (what) {
            2131297276 -> {
                val bean: UploadBean = result as UploadBean
                // The URL kept here is what urlEvent later publishes; the upload response itself
                // is not read for it.
                fileUrl = bean.file_url

                val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                // The part is named "file" and keeps the local file name.
                val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
                request(uploadService.value.uploadImage(bean.host,
                        toTextBody(bean.key),
                        toTextBody(bean.policy),
                        toTextBody(bean.ossAccessKeyId),
                        toTextBody("200"),
                        toTextBody(bean.signature),
                        toTextBody(bean.callbackbody),
                        body),
                        2131296890)
            }

            2131296890 -> {
                // doneEvent marks the end of the upload, then urlEvent carries the URL stored in
                // the first step.
                events.doneEvent.setValue(null)
                ToastUtils.show(2131821105)
                events.urlEvent.setValue(fileUrl)
            }

            2131296581 -> {
                ToastUtils.show(2131820777)
                events.submittedEvent.setValue(null)
            }
        }
    }

    override fun onError(what: Int, result: Any?, error: String?) {
        super.onError(what, result, error)
        // Every failure fires doneEvent; only 2131297276 and 2131296581 failures toast the error
        // here, so a failed 2131296890 upload shows no toast from this method.
        events.doneEvent.setValue(null)
        when (what) {
            2131297276 -> ToastUtils.show(error)
            2131296581 -> ToastUtils.show(error)
        }

    }

}
