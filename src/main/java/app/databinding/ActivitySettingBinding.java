package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a card layout. Fields are filled by argument position, not by argument name.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final View divider;
    public final TextView subtitleText;
    public final TextView actionText;
    public final TextView extraText;
    public final TextView footerText;
    public final View statusBarView;
    public final TextView loginOut;
    public final TextView tvVersionCode;

    /**
     * closeText, divider, iconView2 and the argument named footerText are taken but not stored.
     */
    public ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout closeText, ImageView container, TextView iconView, View titleText, TextView divider, TextView subtitleText, TextView actionText, TextView extraText, TextView footerText, TextView iconView2, TextView footerText2) {
        super(bindingComponent, root, localFieldCount);
        // loginOut and titleText both take iconView, and statusBarView and divider both take
        // titleText, so each pair refers to one view.
        this.loginOut = iconView;
        // tvVersionCode and footerText share footerText2.
        this.tvVersionCode = footerText2;
        this.statusBarView = titleText;
        // iconView comes from container, titleText from iconView, divider from titleText.
        this.iconView = container;
        this.titleText = iconView;
        this.divider = titleText;
        // These three are the only fields that match their argument names.
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.extraText = extraText;
        // footerText comes from the last argument, footerText2.
        this.footerText = footerText2;
    }
}
