// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by any registry, so it
// can't be had here): the listener that gets the picked date when the picker returns it.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
