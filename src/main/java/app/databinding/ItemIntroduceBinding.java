package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.discovery.dialog.IntroduceItemViewModel;

/**
 * Base holding only the item view model; it has no view fields.
 */
public abstract class ItemIntroduceBinding extends ViewDataBinding {
    /**
     * Set through setVariable with id 1. It may be null; the execute pass then clears the item
     * views.
     */
    public IntroduceItemViewModel model;

    public ItemIntroduceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
