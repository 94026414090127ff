package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base avatar binding; the star image passed to the constructor is accepted but not kept in any
 * field.
 */
public abstract class DialogGuideRechargeBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;
    public final TextView tvTitle;

    /**
     * 初始化绑定值
     *
     */
    public DialogGuideRechargeBinding(Object bindingComponent, View root, int localFieldCount, ImageView star, ImageView icon, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        // tvTitle and subtitleView both get the subtitle argument, while titleView gets the title
        // argument.
        this.tvTitle = subtitle;
        this.iconView = icon;
        this.titleView = title;
        this.subtitleView = subtitle;
    }
}
