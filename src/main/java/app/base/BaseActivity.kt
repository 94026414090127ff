/*
 * Base for the app's data-binding screens that adds a lazily created Firebase Analytics handle.
 * Its checkLogin hook sends the user to the splash screen and closes this one when the splash has
 * not been shown yet. It then marks the window secure in every case.
 */
package app.base

import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import base.mvvm.BaseMvvmActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.ui.application.MyApplication
import com.garrato.videochat.ui.launcher.SplashActivity

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseMvvmActivity<V, VM>() {

    /**
     * JvmName renames the property's generated getter so it does not clash on the JVM with the
     * explicit getAnalytics() below.
     */
    @get:JvmName("analytics")
    val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }

    fun getAnalytics(): FirebaseAnalytics = analytics

    override fun checkLogin() {
        if (!MyApplication.getInstance().splashShown) {
            SplashActivity.start(this)
            finish()
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
