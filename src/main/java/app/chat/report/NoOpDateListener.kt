package app.chat.report

import android.view.View
import b.c.a.c.d
import java.util.Date

object NoOpDateListener : d {
    /**
     * Intentionally ignores the selected date; used where no action is needed on selection.
     */
    override fun a(date: Date, v: View) {
    }
}
