/*
 * Ticks once a second on its own thread, posting what=1 messages to the activity's timerHandler
 * with arg1 counting 0 to count-1, and stops early once activity.isLeaving is set.
 */
package app.discovery.anchor

import android.os.Message
import com.garrato.videochat.ui.discovery.RobotCallActivity

class CountdownThread(private val activity: RobotCallActivity, private val count:Int) : Thread() {
    override fun run() {
        super.run()
        var countDown = 0
        while (countDown < count) {
            if (activity.isLeaving) {
               break
            }
            val message = Message()
            message.arg1 = countDown
            message.what = 1
            activity.timerHandler.sendMessage(message)
            countDown++
            try {
                sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

}
