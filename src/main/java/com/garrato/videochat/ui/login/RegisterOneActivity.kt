/*
 * Runs the first registration step, which collects a nickname and a birthday. The birthday comes
 * from a year-month-day picker that is built fresh on each tap of the birthday field. The next
 * button checks, in order, for a non-empty nickname, a non-empty birthday and an age of at least
 * 18. It then passes the nickname and birthday text to RegisterTwoActivity and closes itself. The
 * picker receives this activity through BirthdayPickerListener and RegisterOneDialogBinder, and
 * the companion exposes the picker through getTimePicker.
 */
package com.garrato.videochat.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import app.base.BaseActivity
import app.base.BaseViewModel
import app.databinding.ActivityRegisterOneBinding
import app.logout.DensityUtil
import app.chat.report.BirthdayPickerListener
import app.chat.report.NoOpDateListener
import app.chat.report.RegisterOneDialogBinder
import app.util.ToastUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R
import java.util.Calendar

class RegisterOneActivity : BaseActivity<ActivityRegisterOneBinding, BaseViewModel>() {
    /**
     * This field is assigned only when the birthday field is tapped, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timePicker: TimePickerView
    /**
     * age starts at DEFAULT_VALUE (0), which fails the age-18 check until it is raised.
     */
    var age = DEFAULT_VALUE
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_register_one
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
        // Below API 28 a fixed 10dp spacer is used; from API 28 on, the real status bar height is
        // used.
        if (android.os.Build.VERSION.SDK_INT < 28) {
            val lp = binding.statusBarView.layoutParams
            lp.height = DensityUtil.dp2px(10f)
        } else {
            val lp = binding.statusBarView.layoutParams
            lp.height = ImmersionBar.getStatusBarHeight(this)
        }
        binding.counterView.setOnClickListener {
            // The first failing check shows its toast and returns. For example, with both fields
            // filled and age 17, the user sees the underage toast and stays on this screen.
            if (TextUtils.isEmpty(binding.etContact.text)) {
                ToastUtils.show(R.string.please_enter_your_nickname)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etBirthday.text)) {
                ToastUtils.show(R.string.Birthday_can_not_be_empty)
                return@setOnClickListener
            }
            if (age < 18) {
                ToastUtils.show(R.string.underage)
                return@setOnClickListener
            }
            // Both values are passed as the raw text of their fields, under the keys "nickname"
            // and "birthday".
            val intent = Intent(this, RegisterTwoActivity::class.java)
            intent.putExtra("nickname", binding.etContact.text.toString())
            intent.putExtra("birthday", binding.etBirthday.text.toString())
            analytics.logEvent("首次进入资料填写", null)
            startActivity(intent)
            finish()
        }
        binding.etBirthday.setOnClickListener {
            val calendar = Calendar.getInstance()
            val minDate = Calendar.getInstance()
            // Calendar months are zero-based, so this is 23 January 1900. The picker's range runs
            // from that date to the current moment held in calendar, which is also the preselected
            // date.
            minDate.set(1900, 0, 23)
            Calendar.getInstance().set(2019, 11, 28)
            // Date picker options: year, month and day only, shown as a dialog
            timePicker = TimePickerBuilder(this, NoOpDateListener)
                .setTimeSelectChangeListener(BirthdayPickerListener(this))
                .setLayoutRes(R.layout.albummm_album_action_sheet_item_checkable, RegisterOneDialogBinder(this))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setGravity(Gravity.CENTER)
                .setDate(calendar)
                .setRangDate(minDate, calendar)
                .setDecorView(null)
                .setOutSideColor(-1)
                .setDividerColor(Color.TRANSPARENT)
                .isDialog(false)
                .setLineSpacingMultiplier(3.2f)
                .build()
            // The picker is shown first, then back-key dismissal is turned off, so the back key
            // does not close it.
            timePicker.show()
            timePicker.setKeyBackCancelable(false)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Returns the activity's current picker. It throws if the birthday field has not been
         * tapped yet.
         */
        @JvmStatic
        fun getTimePicker(activity: RegisterOneActivity) = activity.timePicker
    }
}
