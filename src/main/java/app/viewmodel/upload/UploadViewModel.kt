/*
 * Uploads one image through two requests and saves greeting fields. An upload_policy_id reply
 * supplies the file URL and signed form fields. The view model then posts uploadFile as a
 * multipart form to the reply's host with action_upload. On success it clears doneEvent and posts
 * the stored URL through uploadState.url, and any error clears doneEvent. A save-user-info reply
 * copies greetingPhoto and greetingWord into the session user.
 */
package app.viewmodel.upload

import android.app.Application
import app.api.GreetingApi
import app.api.UploadApi
import app.base.BaseViewModel
import app.image.NativeUser
import app.util.ToastUtils
import com.garrato.videochat.R
import com.garrato.videochat.bean.UploadBean
import java.io.File
import mvvm.binding.event.LiveEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Lazy wrappers, read through .value as in the upload request below; each API is created on
     * first use.
     */
    val uploadApi = lazy {
        createApi(UploadApi::class.java)
    }
    val greetingApi = lazy {
        createApi(GreetingApi::class.java)
    }

    /**
     * Holds the URL from the policy reply; it is posted only after the multipart upload succeeds.
     */
    var uploadedUrl: String = ""
    /**
     * These must be set before the save request, because onSuccess copies them into the session
     * user once the server confirms.
     */
    var greetingPhoto: String = ""
    var greetingWord: String = ""

    class UploadState {
        val url = LiveEvent<String>()
        val doneEvent = LiveEvent<Any>()

        /** The screen's name for the uploaded photo's URL. */
        val success get() = url

        init {
            LiveEvent<Any>()
        }
    }

    override fun onSuccess(action: Int, data: Any?, url: String?, tag: String?) {
        when (action) {
            R.id.action_save_user_info -> {
                NativeUser.getInstance().user.greeting_photo = greetingPhoto
                NativeUser.getInstance().user.greeting_word = greetingWord
                ToastUtils.show("Save success")
            }
            R.id.action_upload -> {
                // Clears the pending doneEvent before the URL event, so observers see the upload
                // finish before the new URL.
                uploadState.doneEvent.value = null
                ToastUtils.show("Upload Successful")
                uploadState.url.value = uploadedUrl
            }
            R.id.upload_policy_id -> {
                val entity = data as UploadBean
                // The URL is recorded before the upload, so it keeps this value even if the upload
                // then fails.
                uploadedUrl = entity.file_url
                // uploadFile must be assigned before the policy reply arrives, or this lateinit
                // access throws.
                val fileBody =
                    uploadFile.asRequestBody("image/*".toMediaTypeOrNull())
                val file =
                    MultipartBody.Part.createFormData(
                        "file",
                        uploadFile.name, fileBody
                    )
                val key = entity.key.textBody()
                val policy = entity.policy.textBody()
                val accessKeyId = entity.ossAccessKeyId.textBody()
                // Each form field is sent as a text/plain part; this status value is fixed rather
                // than taken from the reply.
                val successActionStatus = "200".textBody()
                val signature = entity.signature.textBody()
                val callback = entity.callbackbody.textBody()
                // The reply is routed back as action_upload, which posts the uploadedUrl set
                // above.
                request(uploadApi.value.uploadImage(
                    entity.host,
                    key,
                    policy,
                    accessKeyId,
                    successActionStatus,
                    signature,
                    callback,
                    file
                ), R.id.action_upload)

            }
        }
    }

    override fun onError(action: Int, data: Any?, error: String?) {
        super.onError(action, data, error)
        // Every failure, of any action, clears the pending doneEvent so a waiting UI is released.
        uploadState.doneEvent.value = null
        when (action) {
            R.id.action_upload -> {
                ToastUtils.show("Upload Failed")
            }
            R.id.upload_policy_id -> {
                // Policy failures show the server's error text, while upload failures show a fixed
                // message.
                ToastUtils.show(error)
            }
        }
    }

    /**
     * Wraps a string as a text/plain request body for the multipart fields.
     */
    fun String.textBody(): RequestBody {
        return this.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    var uploadState = UploadState()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var uploadFile: File
}
