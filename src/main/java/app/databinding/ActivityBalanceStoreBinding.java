package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.pay.item.PayViewModel;

import com.garrato.videochat.widget.GradientTextView;

/**
 * Base binding for the balance store screen. The check box, image view and divider are each
 * reachable under two field names, and the frame and linear layouts passed in are not kept.
 */
public abstract class ActivityBalanceStoreBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final View divider6;
    public final TextView extraView;
    public final ImageView icon;
    public final TextView numberView;

    public final TextView subtitleView;
    public final TextView timeView;
    public final GradientTextView actionView;
    public final View dividerView;
    public final ImageView iconView;
    public final CheckBox selectBox;
    public final TextView titleView;
    /**
     * Written only by the subclass's setVariable with variable id 1.
     */
    public PayViewModel viewModel;

    /**
     * The third argument goes to ViewDataBinding as the number of observed fields. Each of
     * checkBox, imageView and divider6 fills two fields.
     */
    public ActivityBalanceStoreBinding(Object bindingComponent, View view, int index, CheckBox checkBox, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, View divider6, TextView titleView, TextView timeView, TextView subtitleView, TextView numberView, GradientTextView actionView, TextView extraView) {
        super(bindingComponent, view, index);
        this.actionView = actionView;
        this.dividerView = divider6;
        this.iconView = imageView;
        this.selectBox = checkBox;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.icon = imageView;
        this.divider6 = divider6;
        this.timeView = timeView;
        this.subtitleView = subtitleView;
        this.numberView = numberView;
        this.extraView = extraView;
    }
}
