package app.login

import app.logout.DeviceUtil
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.garrato.videochat.bean.FBLoginBean
import com.google.gson.Gson
import com.garrato.videochat.ui.personal.binding.OtherLoginActivity
import org.json.JSONObject

/**
 * FB登录回调处理
 */
class FacebookLoginCallback(val activity: OtherLoginActivity) : GraphRequest.GraphJSONObjectCallback {

    override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
        // A null object means no profile came back, so no login request is sent and the activity
        // gets no callback at all.
        if (`object` != null) {
            activity.logger.log(`object`.toString())
            activity.logger.log(response.toString())
            // A parse that yields null also stops the login silently; getPicture().getData() are
            // dereferenced without checks and will throw if the JSON lacks them.
            val fbLoginBean = Gson().fromJson(`object`.toString(), FBLoginBean::class.java)
            if (fbLoginBean != null) {
                // The device id comes from DeviceUtil rather than from Facebook, so the same
                // account logs in with a per-device id.
                activity.loginViewModel.thirdPartyLogin("facebook", fbLoginBean.getId(), DeviceUtil.getInstance().getUuid(activity), fbLoginBean.getShort_name(), fbLoginBean.getPicture().getData().getUrl())
            }
        }
    }
}
