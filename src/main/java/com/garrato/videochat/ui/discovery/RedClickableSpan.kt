/*
 * Draws a clickable text span in the color #FF0600 with the paint's flags set to 32; clicking the
 * span itself does nothing.
 */
package com.garrato.videochat.ui.discovery

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class RedClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#FF0600")
        ds.flags = 32

    }

    override fun onClick(v: View) {
    }
}
