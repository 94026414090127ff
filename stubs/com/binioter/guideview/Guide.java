// Stand-in for GuideView (com.binioter:guideview, not served by any registry, so it can't be had here): the guide itself: a dark mask over the activity's window with a hole
// around the target and the components beside it. A tap or the back key dismisses it.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class Guide implements View.OnKeyListener, View.OnTouchListener {
    private final View targetView;
    private final int alpha;
    private final int corner;
    private final int padding;
    private final Component[] components;
    private final GuideBuilder.OnVisibilityChangedListener onVisibilityChangedListener;
    private MaskView maskView;

    Guide(View targetView, int alpha, int corner, int padding, Component[] components,
          GuideBuilder.OnVisibilityChangedListener onVisibilityChangedListener) {
        this.targetView = targetView;
        this.alpha = alpha;
        this.corner = corner;
        this.padding = padding;
        this.components = components;
        this.onVisibilityChangedListener = onVisibilityChangedListener;
    }

    public void show(Activity activity) {
        if (targetView == null || (maskView != null && maskView.getParent() != null)) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity);
        maskView.paint.setColor(Color.BLACK);
        maskView.paint.setAlpha(alpha);
        maskView.corner = corner;
        int[] decorLocation = new int[2];
        decorView.getLocationInWindow(decorLocation);
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        int left = location[0] - decorLocation[0];
        int top = location[1] - decorLocation[1];
        maskView.targetRect.set(left - padding, top - padding,
                left + targetView.getWidth() + padding, top + targetView.getHeight() + padding);
        for (Component component : components) {
            View child = component.getView(activity.getLayoutInflater());
            MaskView.LayoutParams params = new MaskView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.targetAnchor = component.getAnchor();
            params.targetParentPosition = component.getFitPosition();
            params.offsetX = component.getXOffset();
            params.offsetY = component.getYOffset();
            maskView.addView(child, params);
        }
        maskView.setOnKeyListener(this);
        maskView.setOnTouchListener(this);
        maskView.setFocusable(true);
        maskView.setFocusableInTouchMode(true);
        decorView.addView(maskView);
        maskView.requestFocus();
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null || maskView.getParent() == null) {
            return;
        }
        ((ViewGroup) maskView.getParent()).removeView(maskView);
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onDismiss();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }
}
