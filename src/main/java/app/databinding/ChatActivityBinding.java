package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a chat activity screen; only the divider is kept as a field, the container argument is
 * dropped.
 */
public abstract class ChatActivityBinding extends ViewDataBinding {

    public final View divider;

    /**
     * localFieldCount is the number of observable fields the subclass registers;
     * ChatActivityBindingImpl passes 0.
     */
    public ChatActivityBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, View divider) {
        super(bindingComponent, root, localFieldCount);

        this.divider = divider;
    }

}
