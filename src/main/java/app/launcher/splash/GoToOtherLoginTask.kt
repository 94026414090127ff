/*
 * Runnable that opens OtherLoginActivity from the splash screen and then finishes the splash
 * activity, removing it from the back stack.
 */
package app.launcher.splash

import android.content.Intent
import com.garrato.videochat.ui.launcher.SplashActivity
import com.garrato.videochat.ui.personal.binding.OtherLoginActivity

class GoToOtherLoginTask(private val activity: SplashActivity) : Runnable {
    override fun run() {
        val intent = Intent(activity, OtherLoginActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}
