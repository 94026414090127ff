package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

/**
 * Keeps the root and bottom navigation only; the content and chat page views are not stored.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationViewEx bottomNav;
    public final ConstraintLayout rootLayout;
    public final BottomNavigationViewEx navigation;
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
        FrameLayout contentLayout, BottomNavigationViewEx bottomNav, RelativeLayout chatPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = bottomNav;
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
    }
}
