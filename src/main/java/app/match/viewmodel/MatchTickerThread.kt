/*
 * A background ticker that posts a message with what 1 and the running count in arg1 to the
 * activity's timerHandler about once a second.
 */
package app.match.viewmodel

import android.os.Message
import com.garrato.videochat.ui.discovery.male.MaleMarchActivity

class MatchTickerThread(val activity: MaleMarchActivity) :Thread(){
    override fun run() {
        super.run()
        // 每秒发送一次计数，直到计数溢出为负数
        var i = 1
        while (i >= 0) {
            val message = Message()
            message.arg1 = i
            message.what = 1
            // This throws if timerHandler is still null when the thread runs, so the handler must
            // be set before start().
            activity.timerHandler!!.sendMessage(message)
            i++
            try {
                sleep(1000)
            }catch (e:InterruptedException){
                e.printStackTrace()
            }
        }
    }
}
