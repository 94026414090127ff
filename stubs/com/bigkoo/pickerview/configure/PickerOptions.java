// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by any registry, so it
// can't be had here): the picker's settings, filled by TimePickerBuilder. The platform date
// picker draws its own wheels, so the look settings (labels, divider, gravity, text size, line spacing,
// centre label, outside colour, decor view) are kept but not drawn.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public CustomListener customListener;

    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;

    public int layoutRes;
    public Context context;
    public int textSizeContent = 18;
    public int dividerColor = 0xFFd5d5d5;
    public int outSideColor = -1;
    public float lineSpacingMultiplier = 1.6F;
    public boolean isDialog;
    public boolean isCenterLabel;
    public ViewGroup decorView;
    public int textGravity = Gravity.CENTER;

    /**
     * buildType is ignored here, so layoutRes stays 0; the library picks its default layout from
     * it.
     */
    public PickerOptions(int buildType) {
    }
}
