/*
 * Runnable that opens LoginActivity from the splash screen and finishes the splash activity, so
 * back navigation does not return to it.
 */
package app.launcher.splash

import android.content.Intent
import com.garrato.videochat.ui.launcher.SplashActivity
import com.garrato.videochat.ui.login.LoginActivity

class GoToLoginTask (private val activity: SplashActivity) : Runnable {
    override fun run() {
        val intent = Intent(activity, LoginActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}
