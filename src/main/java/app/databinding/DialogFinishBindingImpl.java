package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import mvvm.base.BaseMvvmViewModel;
import androidx.databinding.DataBindingComponent;

public class DialogFinishBindingImpl extends DialogFinishBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at 0. The constructor then sets -1 and then 0x2, and any nonzero value means a pass
     * is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297194, 1);
        sViewsWithIds.put(2131297173, 2);
    }

    public DialogFinishBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private DialogFinishBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes firstText and slot 1 becomes secondText, the reverse of the map's
        // numbering.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this){
            this.mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object view, int dirtyFlag) {
        // No field is observed, so changes never set a flag.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            // The layout reads nothing from the variable, only its type is checked.
            BaseMvvmViewModel viewModel = ((BaseMvvmViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
