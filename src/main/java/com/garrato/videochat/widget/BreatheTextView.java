package com.garrato.videochat.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that fades in and out while it is attached to a window.
 */
public class BreatheTextView extends AppCompatTextView {
    private ObjectAnimator animator;

    public BreatheTextView(Context context) {
        this(context, null);
    }

    public BreatheTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator on each attach. Alpha goes from 1 to 0.3 in 1 s and back, so one full
        // breath takes 2 s.
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancel on detach so the endless animator stops driving a view that is off screen.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
