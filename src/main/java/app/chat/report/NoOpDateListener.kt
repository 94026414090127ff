/*
 * A date-select listener that does nothing with the picked date or the view.
 */
package app.chat.report

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

object NoOpDateListener : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View) {
    }
}
