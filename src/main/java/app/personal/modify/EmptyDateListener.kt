package app.personal.modify

import android.view.View
import java.util.Date
import com.bigkoo.pickerview.listener.OnTimeSelectListener

/**
 * A date listener that ignores every selection.
 */
object EmptyDateListener : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View) {
        // the selected date is not used here
    }

    @JvmStatic
    fun getInstance() = this
}
