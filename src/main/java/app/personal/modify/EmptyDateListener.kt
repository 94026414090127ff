package app.personal.modify

import android.view.View
import java.util.Date

/**
 * A date listener that ignores every selection.
 */
object EmptyDateListener : b.c.a.c.d {
    override fun a(date: Date, v: View) {
        // the selected date is not used here
    }

    @JvmStatic
    fun getInstance() = this
}
