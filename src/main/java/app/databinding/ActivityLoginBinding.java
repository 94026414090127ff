package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a login screen; the root layout is accepted by the constructor but not kept
 * as a field.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final View divider;
    public final TextView subtitleView;
    public final TextView titleView;
    public final View statusBarView;
    public final CheckBox cbWithdraw;
    public final TextView tvAgreement;
    /**
     * The root layout argument is dropped, so subclasses store their own root reference.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, LinearLayout rootLayout,
        View divider, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbWithdraw = checkBox;
        this.tvAgreement = titleView;
        this.statusBarView = divider;
        this.checkBox = checkBox;
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
