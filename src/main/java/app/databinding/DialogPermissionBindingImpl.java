package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mvvm.base.BaseMvvmViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Two-text layout with a constraint root and no bound expressions.
 */
public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 3, and slot 0 stays for the root. The size 4 must stay above
        // the highest slot.
        sViewsWithIds.put(2131296804, 1);
        sViewsWithIds.put(2131297168, 2);
        sViewsWithIds.put(2131297230, 3);
    }
    /**
     * Every bit is set until the constructor narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Slots 2 and 3 become firstText and secondText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a ConstraintLayout, while slot 1 is the inner row the parent ignores.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the root view be mapped back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 makes the first pass run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same value as construction. Pending bits are replaced, not added.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // nothing in this layout is bound to the variable; only its type is checked
            BaseMvvmViewModel viewModel = (BaseMvvmViewModel) variable;
        }
        else {
            // Ids other than 1 return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags is the whole pass.
            mDirtyFlags = 0L;
        }
    }
}
