package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps the title and subtitle as firstText and secondText; the row layout argument is dropped.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
        TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // firstText takes the title argument and secondText takes the subtitle, so callers must
        // pass them in that order.
        this.firstText = titleView;
        this.secondText = subtitleView;
    }
}
