package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a simple text layout. Arguments are stored by position, not by name.
 */
public abstract class DialogMoveBlacklistBinding extends ViewDataBinding {
    /**
     * dividerView is typed View because it receives the contentLayout argument.
     */
    public final View dividerView;
    public final TextView subtitleText;
    /**
     * titleText is the only field filled from the argument with its own name.
     */
    public final TextView titleText;

    public DialogMoveBlacklistBinding(Object bindingComponent, View root, int localFieldCount, TextView closeText, View contentLayout, TextView titleText, TextView dividerView) {
        super(bindingComponent, root, localFieldCount);
        // dividerView gets the contentLayout argument, and subtitleText gets the argument named
        // dividerView.
        this.dividerView = contentLayout;
        this.titleText = titleText;
        // closeText is accepted but never stored.
        this.subtitleText = dividerView;
    }
}
