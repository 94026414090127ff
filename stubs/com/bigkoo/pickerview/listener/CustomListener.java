// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by any registry, so it
// can't be had here): the listener that wires the views of the picker's custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
