// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by any registry, so it
// can't be had here): the listener that gets the date each time the wheels change it.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
