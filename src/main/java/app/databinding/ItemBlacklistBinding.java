package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.component.CircleImageView;

import app.viewmodel.blacklist.BlacklistItemViewModel;

/**
 * Base binding for a blacklist row. The four views are fixed at construction, and mViewModel is
 * the only variable.
 */
public abstract class ItemBlacklistBinding extends ViewDataBinding {
     /**
      * Set by the subclass when variable 1 is bound; read during each pass.
      */
     public BlacklistItemViewModel mViewModel;
    public final CircleImageView mAvatarView;
    public final TextView mNameView;
    public final ImageView mSelectedIcon;
    public final View mDividerView;

    /**
     * All four views are stored; the order must match the casts in the subclass.
     */
    public ItemBlacklistBinding(Object bindingComponent, View root, int localFieldCount,
                                      com.tencent.qcloud.tim.uikit.component.CircleImageView avatarView,
                                      android.widget.TextView nameView, android.widget.ImageView selectedIcon,
                                      android.view.View divider) {
        // localFieldCount is the number of observed fields; the subclass passes 2.
        super(bindingComponent, root, localFieldCount);
        this.mAvatarView = avatarView;
        this.mNameView = nameView;
        this.mSelectedIcon = selectedIcon;
        this.mDividerView = divider;
    }

}
