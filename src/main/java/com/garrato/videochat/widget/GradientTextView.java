package com.garrato.videochat.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is painted with a left-to-right gradient.
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on every size change so the gradient spans exactly the new width. CLAMP holds
        // the end colours beyond it.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, 0xFFFF6A3D, 0xFFFF2E93, Shader.TileMode.CLAMP));
    }
}
