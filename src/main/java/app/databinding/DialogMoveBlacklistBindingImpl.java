package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.R;

import mvvm.base.BaseMvvmViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a simple text layout with no bound values; only the initial bit 2 is used.
 */
public class DialogMoveBlacklistBindingImpl extends DialogMoveBlacklistBinding {
    /**
     * Slot 0 is the root found by tag; slots 1 to 4 come from these ids.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero between an invalidation and the next executeBindings. hasPendingBindings reads it.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        // This id comes from the Lottie R class. It must equal the id of the layout view for slot
        // 1 to be found.
        sparseArray.put(R.id.content, 1);
        viewIdMap.put(2131296873, 2);
        viewIdMap.put(2131296602, 3);
        viewIdMap.put(2131296943, 4);
    }

    public DialogMoveBlacklistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots, 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    /**
     * Slot 1 goes to the closeText parameter, which the base class drops, so that view is not kept
     * anywhere.
     */
    private DialogMoveBlacklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class stores these by position, so slot 3 ends up as the divider and slot 4 as
        // the subtitle.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // Every bit stays set while the views are claimed. It is narrowed to 2 below.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Initial bit only; the rebind clears it and binds nothing.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the construction value instead of adding to them.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // the variable is bound to no view, only its type is checked
        BaseMvvmViewModel viewModel = (BaseMvvmViewModel) variable;
        // Accepts id 1 without setting dirty bits or triggering a rebind.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }
}
