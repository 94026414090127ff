/*
 * Runs the login screen that offers Facebook, Google, user-ID and, after a logout, device-based
 * guest login. Button taps go through ClickAction, which starts the Facebook SDK login, the Google
 * sign-in flow, or a view model request. initData creates the Facebook CallbackManager and the
 * GoogleSignInManager, and their callbacks forward results to FacebookLoginCallback or to
 * viewModel.thirdPartyLogin. onActivityResult sends request code 9001 to the Google path and every
 * other code to the Facebook CallbackManager. Once the view model signals success,
 * observeViewModel logs the user into the IM SDK and opens MainActivity.
 */
package com.garrato.videochat.ui.personal.binding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import app.base.BaseActivity
import app.databinding.ActivityOtherLoginBinding
import app.login.FacebookLoginCallback
import app.login.GoogleSignInManager
import app.login.LoginViewModel
import app.logout.DensityUtil
import app.logout.DeviceUtil
import app.util.ToastUtils
import app.image.NativeUser
import base.log.AppLogger
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.ui.application.MyApplication
import com.garrato.videochat.ui.login.RegisterTwoActivity
import com.garrato.videochat.ui.login.RegisterOneActivity
import com.garrato.videochat.ui.main.MainActivity
import com.garrato.videochat.ui.personal.HelpWebviewActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import org.json.JSONException
import util.Prefs
import org.json.JSONObject
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.UUID

class OtherLoginActivity : BaseActivity<ActivityOtherLoginBinding, LoginViewModel>() {

    /**
     * A single listener type serves every button and chooses its behaviour from the action code: 0
     * closes, 1 starts Facebook, 2 starts Google, 3 opens UserIDLoginActivity and 4 runs the
     * device login. Any other code does nothing. Each branch casts target to OtherLoginActivity,
     * so a target of any other type throws ClassCastException on click.
     */
    private class ClickAction(private val action: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View) {
            when(action) {
                0 -> (target as OtherLoginActivity).finish()
                1 -> {
                    val activity = target as OtherLoginActivity
                    activity.showLoading(activity.getString(2131820845))
                    // The "logout" preference only picks which analytics event is logged; both
                    // branches then start the same login.
                    if (Prefs.getBoolean(activity, "logout", false)) {
                        activity.getAnalytics().logEvent("Facebook登录_初始页", null)
                    } else {
                        activity.getAnalytics().logEvent("Facebook登录_我的", null)
                    }
                    val loginManager = LoginManager.getInstance()
                    val permissions: Collection<String> = Arrays.asList("public_profile")
                    // The Facebook result comes back through onActivityResult into
                    // callbackManager, which hands it to the FacebookCallback registered in
                    // initData.
                    loginManager.logInWithReadPermissions(activity, permissions)
                }
                2 -> {
                    val activity = target as OtherLoginActivity
                    activity.showLoading(activity.getString(2131820845))
                    if (Prefs.getBoolean(activity, "logout", false)) {
                        activity.getAnalytics().logEvent("Google登录_初始页", null)
                    } else {
                        activity.getAnalytics().logEvent("Google登录_我的", null)
                    }
                    val helper = activity.googleLoginHelper
                    // Reuse the account that is already signed in, if any
                    val savedAccount = GoogleSignIn.getLastSignedInAccount(helper.activity!!)
                    // When a cached account exists, the listener receives it at once and no
                    // sign-in activity is started.
                    if (savedAccount != null) {
                        helper.listener?.onSuccess(savedAccount)
                    } else {
                        var intent: Intent? = null
                        val client = helper.client
                        if (client != null) {
                            intent = client.signInIntent
                        }
                        // Request code 9001 is the value onActivityResult checks to send the
                        // result to the Google handler instead of to Facebook.
                        helper.activity!!.startActivityForResult(intent, 9001)
                    }
                }
                3 -> {
                    (target as OtherLoginActivity).startActivity(Intent(target as OtherLoginActivity, UserIDLoginActivity::class.java))
                }
                4 -> {
                    (target as OtherLoginActivity)
                        .getAnalytics()
                        .logEvent("游客登录_退出登录返回页", null)
                    val vm = target.viewModel
                    MyApplication.getInstance()?.apply {
                        val deviceId = DeviceUtil.getInstance().getDeviceId(this)
                        // The device ID from DeviceUtil is the only credential this guest login
                        // sends; the view model issues and handles the loginByDevice call.
                        vm.request(vm.service.loginByDevice(deviceId), 2131296809)
                    }
                }
            }
        }
    }

    val logger = AppLogger(OtherLoginActivity::class.java.simpleName)

    /**
     * This is assigned in initData. A Google tap or a 9001 result that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleLoginHelper: GoogleSignInManager

    /** The view model, under the name FacebookLoginCallback uses. */
    val loginViewModel: LoginViewModel get() = viewModel

    override fun getLayoutId(savedInstanceState: Bundle?) = 2131492907

    override fun getVariableId(): Int {
        return 1
    }
    /**
     * Wall-clock milliseconds of the last back press that showed the exit toast. The starting
     * value of 0 makes the first press always show the toast.
     */
    var lastBackPressTime = 0L

    /**
     * This is created in initData and paired with the Facebook callback there; onActivityResult
     * passes it every result whose code is not 9001.
     */
    lateinit var callbackManager: CallbackManager
    override fun initView() {
        // The status bar spacer is a fixed 10 dp below Android P and the real status bar height
        // from ImmersionBar from P onward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.statusBarView.layoutParams.height = DensityUtil.dp2px(10f)
        } else {
            binding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this@OtherLoginActivity)
        }
        binding.ivBack.setOnClickListener(ClickAction(0, this))
        binding.facebookLogin.setOnClickListener(ClickAction(1, this))
        binding.googleLogin.setOnClickListener(ClickAction(2, this))
        binding.userIdLogin.setOnClickListener(ClickAction(3, this))
        // The logout flag changes the screen in three ways: it hides the back arrow, shows the
        // guest login entry, and marks the view model's origin as "logout".
        if (getSharedPreferences("ANDROID_COMMON_DATA", MODE_PRIVATE).getBoolean("logout", false)) {
            binding.ivBack.visibility = View.GONE
            binding.tvVisitLogin.visibility = View.VISIBLE
            binding.tvVisitLogin.setOnClickListener(ClickAction(4, this))
            viewModel.from = "logout"
        }

        // Both links are styled by fixed character offsets into the localized string, so each
        // range must fall inside that string or setSpan throws IndexOutOfBoundsException.
        val str = getString(2131820590)
        val spanStr = SpannableString(str)
        val whiteSpan = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        // Positions of the agreement link and the start of the privacy link depend on the language
        var start = 9
        var end = 23
        // The privacy link is measured back from the end of the string. For a 60-character default
        // string it covers 46 to 60, while the agreement link covers 9 to 23, with the end index
        // excluded.
        var privacyStart = str.length - 14
        when (Locale.getDefault().language) {
            "zh" -> {
                start = 2
                end = 6
                privacyStart = 7
            }
            "in" -> {
                start = 12
                end = 29
                privacyStart = str.length - 17
            }
        }
        spanStr.setSpan(whiteSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // updateDrawState sets the colour and replaces the paint flags with just the underline
        // flag, and it does not call super, so the default link colour is never applied.
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@OtherLoginActivity, HelpWebviewActivity::class.java)
                // The URL is read from the app config when the link is tapped, not when the screen
                // is built.
                intent.putExtra("url", MyApplication.getInstance().getConfig().getPage().getUser_agreement())
                intent.putExtra("title", this@OtherLoginActivity.resources.getString(2131820822))
                this@OtherLoginActivity.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#4C3D40")
                ds.flags = Paint.UNDERLINE_TEXT_FLAG
            }

        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // start and end are reused for the privacy range, which always runs to the end of the
        // string.
        start = privacyStart
        end = str.length
        spanStr.setSpan(whiteSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@OtherLoginActivity, HelpWebviewActivity::class.java)
                intent.putExtra("url", MyApplication.getInstance().getConfig().getPage().getPrivacy_policy())
                intent.putExtra("title", this@OtherLoginActivity.resources.getString(2131820821))
                this@OtherLoginActivity.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#4C3D40")
                ds.flags = Paint.UNDERLINE_TEXT_FLAG
            }

        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A ClickableSpan only receives taps when LinkMovementMethod is set. The transparent
        // highlight stops a coloured box from showing over a tapped link.
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = spanStr
    }


    override fun initData() {
        // The callback manager must exist before registerCallback, and it must be the same
        // instance that onActivityResult later receives.
        callbackManager = CallbackManager.Factory.create()
        val loginManager = LoginManager.getInstance()
        val facebookCallback = object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                getAnalytics().logEvent("FaceBook登录授权取消", null)
                hideLoading()
            }

            override fun onError(error: FacebookException) {
                getAnalytics().logEvent("FaceBook登录授权失败", Bundle().apply {
                    putString("errmsg", error.message)
                })
                hideLoading()
                logger.error(error.message)
                ToastUtils.show(2131820844)
                // After an authorization error, a current access token is cleared through logOut
                // so the next attempt does not reuse it.
                if (error is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
            }

            override fun onSuccess(result: LoginResult) {
                getAnalytics().logEvent("FaceBook登录授权成功", null)
                logger.info("Access Token received")
                val parameters = Bundle().apply {
                    putString(
                        "fields",
                        "id,name,short_name,picture.type(large)"
                    )
                }
                // The "me" request asks only for the listed fields, and FacebookLoginCallback,
                // which holds this activity, handles the reply off the calling thread.
                val graphRequest = GraphRequest.newMeRequest(result.accessToken, FacebookLoginCallback(this@OtherLoginActivity))
                graphRequest.parameters = parameters
                graphRequest.executeAsync()
            }
        }
        loginManager.registerCallback(callbackManager, facebookCallback)

        // The same listener serves both paths: ClickAction calls it for a cached account and
        // onActivityResult calls it for a fresh sign-in.
        googleLoginHelper = GoogleSignInManager(this)
        (googleLoginHelper).apply {
            listener = object : GoogleSignInManager.SignInCallback {
                override fun onCancel() {
                    getAnalytics().logEvent("Google登录授权取消", null)
                    hideLoading()
                }

                override fun onSuccess(account: GoogleSignInAccount) {
                    getAnalytics().logEvent("Google登录授权成功", null)
                    logger.info(account.toString())
                    // Arguments in order: provider name, Google account ID, device ID, display
                    // name and photo URL as a string.
                    viewModel.thirdPartyLogin(
                        "google",
                        account.id,
                        DeviceUtil.getInstance().getDeviceId(this@OtherLoginActivity),
                        account.displayName,
                        account.photoUrl.toString(),
                    )
                }

                override fun onFailure(msg: String?) {
                    getAnalytics().logEvent("Google登录授权失败", Bundle().apply {
                        putString("reason", msg)
                    })
                    hideLoading()
                }

            }
        }

    }

    override fun observeViewModel() {
        with(viewModel) {
            // On login success, the analytics user ID and name are set from NativeUser before the
            // IM login, so the event stream carries the new identity.
            events.loginSuccess.observe(this@OtherLoginActivity) {
                val analytics = getAnalytics()
                val userId = NativeUser.getInstance().getUserInfo().id.toString()
                analytics.setUserId(userId)
                getAnalytics().setUserProperty("user_name", NativeUser.getInstance().getUserInfo().nickname)

                getAnalytics().logEvent("login", null)

                val callBack = object : IUIKitCallBack {
                    override fun onError(module: String, errCode: Int, errMsg: String) {
                        ToastUtil.toastLongMessage("Login fail, errCode = " + errCode + ", errInfo = " + errMsg)
                        this@OtherLoginActivity.hideLoading()
                    }

                    override fun onSuccess(data: Any?) {
                        val intent = Intent(
                            this@OtherLoginActivity,
                            MainActivity::class.java
                        )
                        intent.putExtra("flag", 0)
                        this@OtherLoginActivity.startActivity(intent)
                        this@OtherLoginActivity.hideLoading()
                        // Finishing here takes this screen out of the back stack, so Back from
                        // MainActivity does not return to login.
                        this@OtherLoginActivity.finish()
                    }
                }
                val loginId = NativeUser.getInstance().getUserInfo().id.toString()
                val userSig = NativeUser.getInstance().getUserInfo().userSig
                // Skip the IM login when this user is already logged in
                if (V2TIMManager.getInstance().loginUser == loginId) {
                    // An IM session that already belongs to this user skips TUIKit.login and goes
                    // straight to the success path that opens MainActivity.
                    callBack.onSuccess(true)
                } else {
                    TUIKit.login(loginId, userSig, callBack)
                }
            }
            // The value "init" sends the user to registration. Any other value marks NativeUser as
            // logged in and initialized, saves it, shows a dialog and requests the user info.
            events.loginState.observe(this@OtherLoginActivity) { flag ->
                if (flag == "init") {
                    val intent = Intent(this@OtherLoginActivity,
                        RegisterOneActivity::class.java)
                    this@OtherLoginActivity.startActivity(intent)
                } else {
                    with(NativeUser.getInstance()) {
                        loggedIn = true
                        initialized = true
                        save()
                    }
                    showDialog(2131820843)
                    viewModel.getUserInfo()
                }
            }
        }


    }


    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9001) {
            val helper = googleLoginHelper
            // Read the Google sign-in result carried by the returned intent
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed. A null account without an
                // exception is reported to the listener as a failure.
                val account = task.getResult(ApiException::class.java) as GoogleSignInAccount?
                if (account != null) {
                    helper.listener?.onSuccess(account)
                } else {
                    helper.listener?.onFailure("account invalid")
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                // Each API failure is printed, recorded in Crashlytics and logged with its status
                // code and message before the listener hears of it.
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("Login", "signInResult:failed [" + e.statusCode + "] " + e.status.statusMessage + ", " + e.message)
                // Status code 12501 is handled as a cancelled sign-in
                if (e.statusCode == 12501) {
                    helper.listener?.onCancel()
                } else {
                    helper.listener?.onFailure("[" + e.statusCode + "] " + e.status.statusMessage + ", " + e.message)
                }
            }
        } else {
            // Any other request code belongs to Facebook.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

    }



    override  fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back must be pressed twice within 2000 ms to leave. A first press at 10000 ms shows
            // the toast; a second at 11500 ms (1500 apart) finishes, while one at 12500 ms (2500
            // apart) shows the toast again. The back key is always consumed, and other keys go to
            // the superclass.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show(2131820591)
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
            }
            true
        } else {
            super@OtherLoginActivity.onKeyDown(keyCode, event)
        }
    }


}
