/*
 * Wraps a click listener so that clicks pass through at most once per second.
 */
package app.image

import android.view.View

class ThrottledClickListener(private val origin: View.OnClickListener) :
        View.OnClickListener {
    private val minIntervalMillis: Long = 1000
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= minIntervalMillis) {
            origin.onClick(v)
            // The time is stamped after origin returns. For example, a click at 5000 whose handler
            // ends at 5200 blocks further clicks until 6200.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
