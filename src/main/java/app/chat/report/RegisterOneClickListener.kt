/*
 * Handles clicks on the birthday picker's custom buttons. Type 0 cancels by dismissing the
 * activity's time picker. Type 1 confirms by calling returnData and then dismissing.
 */
package app.chat.report

import android.view.View
import com.garrato.videochat.ui.login.RegisterOneActivity

class RegisterOneClickListener(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both types cast target to RegisterOneDialogBinder, so any other target throws
        // ClassCastException. Any type other than 0 or 1 throws NullPointerException.
        when (type) {
            0 -> {
                val binder = target as RegisterOneDialogBinder
                RegisterOneActivity.getTimePicker(binder.activity).dismiss()
            }
            1 -> {
                val binder = target as RegisterOneDialogBinder
                // Confirm calls returnData() before dismiss() on the picker; cancel only calls dismiss().
                RegisterOneActivity.getTimePicker(binder.activity).returnData()
                RegisterOneActivity.getTimePicker(binder.activity).dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
