/*
 * Wires the picker's custom layout: cancel gets a type 0 listener and confirm gets a type 1
 * listener, each holding this binder so it can reach the activity.
 */
package app.chat.report

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.garrato.videochat.R
import com.garrato.videochat.ui.login.RegisterOneActivity

class RegisterOneDialogBinder(val activity: RegisterOneActivity) : CustomListener {
    override fun customLayout(view: View) {
        // The !! throws at once if the layout lacks either view.
        view.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener(RegisterOneClickListener(0 ,this))
        view.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener(RegisterOneClickListener(1 ,this))
    }
}
