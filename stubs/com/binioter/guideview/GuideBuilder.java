// Stand-in for GuideView (com.binioter:guideview, not served by any registry, so it can't be had here): the builder of a guide: the target view to highlight, the mask's alpha,
// the highlight's corner and padding (px), the components and the listener told when it shows and goes.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    private View targetView;
    private int alpha = 255;
    private int corner;
    private int padding;
    private final List<Component> components = new ArrayList<>();
    private OnVisibilityChangedListener onVisibilityChangedListener;

    public GuideBuilder setTargetView(View v) {
        targetView = v;
        return this;
    }

    /**
     * This stub has no range check; the library's setAlpha throws for values outside 0 to 255.
     */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        onVisibilityChangedListener = listener;
        return this;
    }

    public Guide createGuide() {
        return new Guide(targetView, alpha, corner, padding,
                components.toArray(new Component[0]), onVisibilityChangedListener);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
