package app.personal.modify

import android.view.View
import android.widget.TextView
import com.garrato.videochat.R
import com.garrato.videochat.ui.personal.modify.PersonDataActivity

/**
 * Wires the two buttons of the picker's custom layout to the picker held by the activity.
 */
class PersonDataBinder(private val activity: PersonDataActivity) : b.c.a.c.a {
    override fun a(v: View) {
        v.findViewById<TextView>(R.id.tv_select).setOnClickListener {
            activity.pvTime.a()
        }

        v.findViewById<TextView>(R.id.tv_create).setOnClickListener {
            activity.run {
                // g is called before a, so both steps run on confirm while the other button only
                // calls a.
                pvTime.g()
                pvTime.a()
            }
        }
    }
}
