// Stand-in for GuideView (com.binioter:guideview, not served by any registry, so it can't be had here): the mask the guide lays over the window, with the components laid out
// around the target.
package com.binioter.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

class MaskView extends ViewGroup {
    final RectF targetRect = new RectF();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int corner;
    private final Path path = new Path();

    MaskView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            float left;
            float top;
            switch (lp.targetAnchor) {
                case LayoutParams.ANCHOR_LEFT:
                    left = targetRect.left - width;
                    top = fit(lp.targetParentPosition, targetRect.top, targetRect.bottom, height);
                    break;
                case LayoutParams.ANCHOR_RIGHT:
                    left = targetRect.right;
                    top = fit(lp.targetParentPosition, targetRect.top, targetRect.bottom, height);
                    break;
                case LayoutParams.ANCHOR_TOP:
                    top = targetRect.top - height;
                    left = fit(lp.targetParentPosition, targetRect.left, targetRect.right, width);
                    break;
                case LayoutParams.ANCHOR_BOTTOM:
                    top = targetRect.bottom;
                    left = fit(lp.targetParentPosition, targetRect.left, targetRect.right, width);
                    break;
                default:
                    left = targetRect.centerX() - width / 2f;
                    top = targetRect.centerY() - height / 2f;
                    break;
            }
            int x = (int) (left + density * lp.offsetX + 0.5f);
            int y = (int) (top + density * lp.offsetY + 0.5f);
            child.layout(x, y, x + width, y + height);
        }
    }

    private static float fit(int position, float start, float end, int size) {
        switch (position) {
            case LayoutParams.PARENT_START:
                return start;
            case LayoutParams.PARENT_END:
                return end - size;
            default:
                return (start + end - size) / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(targetRect, corner, corner, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    static class LayoutParams extends ViewGroup.LayoutParams {
        static final int ANCHOR_LEFT = 0x01;
        static final int ANCHOR_TOP = 0x02;
        static final int ANCHOR_RIGHT = 0x03;
        static final int ANCHOR_BOTTOM = 0x04;
        static final int ANCHOR_OVER = 0x05;

        static final int PARENT_START = 0x10;
        static final int PARENT_CENTER = 0x20;
        static final int PARENT_END = 0x30;

        int targetAnchor = ANCHOR_BOTTOM;
        int targetParentPosition = PARENT_CENTER;
        int offsetX;
        int offsetY;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
