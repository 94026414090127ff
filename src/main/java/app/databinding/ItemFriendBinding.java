package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.friend.FriendItemViewModel;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

/**
 * Base for a contact list item; holds the item view model and four views.
 */
public abstract class ItemFriendBinding extends ViewDataBinding {
    /**
     * Set through setVariable with variable id 1 in the subclass. It is not final, so it stays
     * null until a view model is bound.
     */
    public FriendItemViewModel viewModel;
    public final CircleImageView avatarView;
    public final TextView nameText;
    public final ImageView selectedIcon;
    public final View divider;

    /**
     * Views come in the order avatar, name, selection icon, divider, matching the subclass call.
     */
    public ItemFriendBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarView, TextView nameText, ImageView selectedIcon, View divider) {
        // The base constructor runs first. The four views are then stored exactly as the subclass
        // passes them.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.selectedIcon = selectedIcon;
        this.divider = divider;
    }
}
