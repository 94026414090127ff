/*
 * Uploads an image in two requests. uploadImage records the flag and file and asks for an upload
 * policy; when that succeeds, onSuccess builds a multipart form from the policy fields and the
 * file and posts it to the policy's host. The policy's file_url is kept in avatarUrl. After the
 * post succeeds, it is published on avatarUrlEvent if the flag is "avatar" and on imageUrlEvent
 * for any other flag. uploadDoneEvent fires on that success and on every error.
 */
package app.personal.modify

import android.app.Application
import app.api.AccountApi
import app.api.UploadApi
import app.base.BaseViewModel
import mvvm.binding.event.LiveEvent
import app.util.ToastUtils
import com.garrato.videochat.R
import com.garrato.videochat.bean.UploadBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileUploadViewModel(application: Application) : BaseViewModel(application) {
    var events: Events = Events()
    private val uploadApi: UploadApi by lazy { createApi(UploadApi::class.java) }
    val accountApi = lazy { createApi(AccountApi::class.java) }

    /**
     * This must be set by uploadImage before the policy response arrives, because the
     * default_upload_image branch reads it; reading it before it is set throws.
     */
    lateinit var file: File
    var avatarUrl = ""
    var uploadFlag = ""

    override fun onSuccess(action: Int, data: Any?, msg: String?, code: String?) {
        when (action) {
            R.id.modify_avatar -> {
                ToastUtils.show("Modify Successful")
                events.modifyDoneEvent.setValue(null)
            }
            R.id.net_upload_image -> {
                events.uploadDoneEvent.setValue(null)
                ToastUtils.show("Upload Successful")
                if (uploadFlag == "avatar") {
                    events.avatarUrlEvent.setValue(avatarUrl)
                } else {
                    events.imageUrlEvent.setValue(avatarUrl)
                }
            }
            R.id.default_upload_image -> {
                val uploadBean = data as UploadBean
                // The URL comes from the policy response and is kept before the file is posted, so
                // the net_upload_image branch can publish it; that branch does not read the
                // upload's own response data.
                avatarUrl = uploadBean.file_url
                val mediaType = "image/*".toMediaTypeOrNull()
                val body = file.asRequestBody(mediaType)
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", file.name, body)

                // Every form field is sent as a text/plain part, and the file part is named "file"
                // and carries the file's own name.
                request(
                    uploadApi.uploadImage(
                        uploadBean.host, textBody(uploadBean.key),
                        textBody(uploadBean.policy), textBody(uploadBean.ossAccessKeyId),
                        textBody("200"), textBody(uploadBean.signature),
                        textBody(uploadBean.callbackbody), part
                    ), R.id.net_upload_image
                )
            }
        }
    }

    override fun onError(action: Int, data: Any?, msg: String?) {
        super.onError(action, data, msg)
        // This fires for every failed action, including modify_avatar, before the per-action
        // toast.
        events.uploadDoneEvent.setValue(null)
        when (action) {
            R.id.modify_avatar -> ToastUtils.show("Modify Failed")
            R.id.net_upload_image -> ToastUtils.show("Upload Failed")
            R.id.default_upload_image -> ToastUtils.show(msg)
        }
    }

    private fun textBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    fun uploadImage(flag: String, name: String, file: File) {
        uploadFlag = flag
        this.file = file
        request(uploadApi.getUploadPolicy(name), R.id.default_upload_image)
    }

    class Events {
        var avatarUrlEvent: LiveEvent<String> = LiveEvent<String>()
        var imageUrlEvent: LiveEvent<String> = LiveEvent<String>()
        var uploadDoneEvent: LiveEvent<Any> = LiveEvent<Any>()
        var modifyDoneEvent: LiveEvent<Any> = LiveEvent<Any>()

    }
}
