package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the root layout; the two text views given to the constructor are not stored.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout errorContainer;
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
        TextView textView, TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        // errorContainer and rootLayout are the same view, both taken from the rootLayout
        // argument.
        this.errorContainer = rootLayout;
        this.rootLayout = rootLayout;
    }
}
