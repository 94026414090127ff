package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.widget.RoundCornerImageView;

/**
 * Base for the two-panel anchor layout; it keeps the avatars, panels and title but not the two
 * extra layouts passed to the constructor.
 */
public abstract class ActivityMatchAnchorBinding extends ViewDataBinding {

    public final RoundCornerImageView avatarLeft;

    public final RoundCornerImageView avatarRight;

    public final RelativeLayout panelLeft;

    public final RelativeLayout panelRight;

    public final TextView titleView;

    /**
     * leftLayout and layout are accepted to match the bindings slots but are not stored.
     */
    public ActivityMatchAnchorBinding(Object bindingComponent, View root, int localFieldCount, RoundCornerImageView avatarLeft, RoundCornerImageView avatarRight, RelativeLayout leftLayout, RelativeLayout layout, RelativeLayout panelLeft, RelativeLayout panelRight, TextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.panelLeft = panelLeft;
        this.panelRight = panelRight;
        this.titleView = titleView;
    }

}
