/*
 * A stateless singleton whose override ignores its position, holder and view arguments.
 */
package app.user

import android.view.View
import r.a.a.a

internal object NoOpListener : a.a_2 {
    override fun a(position: Int, holder: a?, view: View?) {
        // do nothing
    }
}
