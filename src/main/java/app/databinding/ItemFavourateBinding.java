package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.anchor.dialog.FavoriteItem;

/**
 * Base binding with no views; header is the only variable it holds.
 */
public abstract class ItemFavourateBinding extends ViewDataBinding {
    public FavoriteItem header;

    /**
     * 初始化绑定值
     *
     */
    public ItemFavourateBinding(Object bindingComponent, View root, int localFieldCount) {
        // The subclass passes 1, for the single observed title field.
        super(bindingComponent, root, localFieldCount);
    }

}
