/*
 * Runnable that opens MainActivity with the extra "flag" set to 0 and finishes the splash
 * activity; SplashLoginCallback posts it after a successful IM login.
 */
package app.launcher.splash

import android.content.Intent
import com.garrato.videochat.ui.launcher.SplashActivity
import com.garrato.videochat.ui.main.MainActivity

class GoToMainTask(private val activity: SplashActivity) : Runnable {
    override fun run() {
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("flag", 0)
        activity.startActivity(intent)
        activity.finish()
    }
}
