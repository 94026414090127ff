/*
 * Wires the two buttons in the time picker's custom layout to the activity's pvTime. tv_select
 * only closes the picker. tv_create calls returnData first, so the current selection is delivered,
 * and then closes. Either findViewById!! throws if the layout lacks that view.
 */
package app.personal.modify

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.garrato.videochat.R
import com.garrato.videochat.ui.personal.modify.PersonDataActivity

class PersonDataBinder(private val activity: PersonDataActivity) : CustomListener {
    override fun customLayout(v: View) {
        v.findViewById<TextView>(R.id.tv_select)!!.setOnClickListener {
            activity.pvTime.dismiss()
        }

        v.findViewById<TextView>(R.id.tv_create)!!.setOnClickListener {
            activity.run {
                pvTime.returnData()
                pvTime.dismiss()
            }
        }
    }
}
