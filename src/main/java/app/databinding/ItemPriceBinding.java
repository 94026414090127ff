package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.pay.item.PayItemCell;

/**
 * Base for a section row whose bound variable is itemViewModel, laid out inside container.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {

    /**
     * Null until setVariable stores a cell; a rebind with no cell leaves the row's texts null and
     * its colours at zero.
     */
    public PayItemCell itemViewModel;

    public final LinearLayout container;

    public ItemPriceBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
    }

}
