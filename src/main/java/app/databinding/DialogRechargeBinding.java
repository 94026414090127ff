package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.item.PayViewModel;

/**
 * Base for a titled list with a count; viewModel is the bound variable that subclasses read during
 * executeBindings.
 */
public abstract class DialogRechargeBinding extends ViewDataBinding {

    /**
     * Null until a subclass sets it.
     */
    public PayViewModel viewModel;

    public final RecyclerView recyclerList;

    public final TextView titleText;

    public final TextView countText;

    /**
     * localFieldCount is the number of observable fields the subclass registers.
     */
    public DialogRechargeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerList, TextView titleText, TextView countText) {
        super(bindingComponent, root, localFieldCount);

        // Views are stored in the order passed (list, title, count), so subclasses must pass them
        // in that order.
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.countText = countText;
    }

}
