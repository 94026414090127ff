/*
 * Each time the time picker's selection changes, writes the date formatted as yyyy/MM/dd (for
 * example, 2001/03/09) into both the activity's age text and its birthday field.
 */
package app.personal.modify

import com.garrato.videochat.ui.personal.modify.PersonDataActivity
import java.text.SimpleDateFormat
import java.util.Date
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener

class BirthdayPickerListener(private val activity: PersonDataActivity) : OnTimeSelectChangeListener {

    override fun onTimeSelectChanged(date: Date) {
        val text = SimpleDateFormat("yyyy/MM/dd").format(date)
        activity.binding.tvAge.text = text
        activity.birthday = text
    }
}
