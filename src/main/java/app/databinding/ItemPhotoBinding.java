package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.anchor.dialog.LockedPhotoItem;

/**
 * Keeps the icon, container and two texts; the row layout argument is not stored.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RelativeLayout container;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Set through setVariable with id 1 in the subclass. It may be null.
     */
    public LockedPhotoItem data;
    /**
     * The title comes before the subtitle in this argument list. The subclass passes slot 4 as the
     * title and slot 3 as the subtitle.
     */
    public ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, LinearLayout rootLayout,
        RelativeLayout container, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
