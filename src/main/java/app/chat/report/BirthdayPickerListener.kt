/*
 * Turns each change of the birthday time picker into two updates on the registration screen: it
 * writes the picked date into the birthday field as year/month/day, and it stores an age on the
 * activity.
 */
package app.chat.report

import android.widget.TextView
import app.databinding.ActivityRegisterOneBinding
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.garrato.videochat.ui.login.RegisterOneActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BirthdayPickerListener(private val activity: RegisterOneActivity) : OnTimeSelectChangeListener {
    override fun onTimeSelectChanged(date: Date) {
        val df = SimpleDateFormat("yyyy/MM/dd")
        val formattedDate = df.format(date)
        (activity.binding as ActivityRegisterOneBinding).etBirthday.text = formattedDate
        val now = Calendar.getInstance()
        val nowYear = now[Calendar.YEAR]
        val currCal = Calendar.getInstance()
        currCal.time = date
        val year = currCal[Calendar.YEAR]
        // The age is only the difference between years, so month and day are ignored: birth year Y
        // and current year Y+24 give 24, even if the birthday has not yet come this year.
        val age = nowYear - year
        activity.age = age
    }
}
