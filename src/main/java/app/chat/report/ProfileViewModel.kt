/*
 * Runs the profile setup and avatar upload flows. initUser chains the profile update into the init
 * call and tags the result with the login id; that answer logs in to the IM SDK, then fetches and
 * stores the user info and fires userUpdate. uploadImage first asks for an upload policy, then
 * posts the file as a multipart form to the host that policy names and reports the URL kept from
 * the first step. Any error closes the upload progress through uploadStatus.
 */
package app.chat.report

import android.app.Application
import app.api.AccountApi
import app.api.UploadApi
import app.base.BaseViewModel
import app.image.NativeUser
import app.util.ToastUtils
import com.garrato.videochat.R
import com.garrato.videochat.bean.UploadBean
import com.garrato.videochat.bean.UserInfoBean
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import io.reactivex.Observable
import java.io.File
import mvvm.base.BaseMvvmViewModel
import mvvm.binding.event.LiveEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileViewModel(application: Application) : BaseViewModel(application) {
    val uploadApi: UploadApi by lazy { createApi(UploadApi::class.java) }
    val userApi: AccountApi by lazy { createApi(AccountApi::class.java) }
    var uploadedUrl = ""
    /**
     * Set by uploadImage; the policy answer reads it, so that answer must not be handled before
     * uploadImage ran or the lateinit access throws.
     */
    lateinit var imageFile: File
    var events = ProfileEvents()

    class ProfileEvents {
        // The aliases below are getters, so they follow these vars even if a new LiveEvent is
        // assigned later.
        var urlResult = LiveEvent<String>()
        var uploadStatus = LiveEvent<Any>()
        var userUpdate = LiveEvent<Any>()

        /** The uploaded avatar's URL. */
        val avatarUploaded get() = urlResult

        /** The upload ended, either way: the progress dialog closes. */
        val dismissProgress get() = uploadStatus

        /** The user info after registration is loaded: the main screen opens. */
        val registerSuccess get() = userUpdate
    }

    override fun onSuccess(event: Int, data: Any?, msg: String?, show: String?) {
        when (event) {
            R.id.id_login -> {
                val callBack: IUIKitCallBack = object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        // Runs after the IM login, or at once when that user is already logged in;
                        // the fetched info is handled under id_update_user_info.
                        request(userApi.getUserInfo(), R.id.id_update_user_info)
                    }

                    override fun onError(module: String, errCode: Int, errMsg: String) {
                        // On IM login failure only a toast is shown; the user info is not fetched
                        // and userUpdate never fires.
                        ToastUtil.toastLongMessage("Login fail, errCode = $errCode, errInfo = $errMsg")
                    }
                }
                val userId = NativeUser.getInstance().getUserInfo().getId().toString()
                val userSig = NativeUser.getInstance().getUserInfo().getUserSig()

                // Skip the IM login when this user is already logged in
                if (V2TIMManager.getInstance().getLoginUser() == userId) {
                    callBack.onSuccess(true)
                } else {
                    TUIKit.login(userId, userSig, callBack)
                }
            }
            R.id.id_upload_get -> {
                val bean = data as UploadBean
                // The URL comes from the policy answer and is kept for the post step, whose own
                // answer is not read.
                uploadedUrl = bean.file_url
                val requestFile: RequestBody = imageFile.asRequestBody(
                    "image/*".toMediaTypeOrNull()
                )
                val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
                val keyPart: RequestBody = textBody(bean.key)
                val policyPart: RequestBody = textBody(bean.policy)
                val ossIdPart: RequestBody = textBody(bean.getOSSAccessKeyId())
                val successCodePart: RequestBody = textBody("200")
                val signaturePart: RequestBody = textBody(bean.signature)
                val callbackPart: RequestBody = textBody(bean.callbackbody)
                
                
                uploadApi.uploadImage(bean.host, keyPart, policyPart, ossIdPart, successCodePart, signaturePart, callbackPart, body)
                    .let { request(it, R.id.id_upload_post) }

            }
            R.id.id_upload_post -> {
                events.uploadStatus.setValue(null)
                ToastUtils.show("Upload Successful")
                events.urlResult.setValue(uploadedUrl);
            }
            R.id.id_update_user_info -> {
                val bean = data as UserInfoBean
                NativeUser.getInstance().setUserInfo(bean);
                events.userUpdate.setValue(null)
            }
        }
    }

    override fun onError(event: Int, data: Any?, msg: String?) {
        super.onError(event, data, msg)
        // Fires for every failed request, login and user info included, so the progress dialog
        // closes whatever failed.
        events.uploadStatus.setValue(null)
        when (event) {
            R.id.id_login, R.id.id_update_user_info -> {
                val state: BaseMvvmViewModel.UiChangeEvents = uc;
                state.dismissDialogEvent.setValue(null)
            }
            R.id.id_upload_post -> ToastUtils.show("Upload Failed")
            R.id.id_upload_get -> ToastUtils.show(msg)
        }
    }

    /** Asks for the upload policy (id_upload_get); its answer posts the file to the host it names. */
    fun uploadImage(fileName: String, file: File) {
        imageFile = file
        request(uploadApi.getUploadPolicy(fileName), R.id.id_upload_get)
    }

    /** The nickname and birthday typed on RegisterOne, sent with the profile before initUser. */
    var nickname = ""
    var birthday = ""

    /**
     * Sends the new profile: nickname, birthday and avatar (updateUserInfo), then initUser; the API
     * takes gender as an int, 2 for "female" and 1 for "male".
     */
    fun initUser(gender: String, avatar: String, country: String) {
        request(userApi.updateUserInfo(avatar, nickname, birthday, "", "").flatMap {
            // Only a profile update with code 200 goes on to initUser; any other response is
            // passed on unchanged. The gender match is exact: "female" gives 2, while "Female" or
            // any other text gives 1.
            if (it.code == 200) userApi.initUser(if (gender == "female") 2 else 1, avatar, country) else Observable.just(it)
        }, R.id.id_login)
    }

    /**
     * Wraps text as a text/plain body for the plain fields of the upload form.
     */
    fun textBody(text: String): RequestBody {
        return text.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
    }
}
