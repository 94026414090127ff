package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import mvvm.base.BaseMvvmViewModel;
import androidx.databinding.DataBindingComponent;

public class DialogFristInOncamBindingImpl extends DialogFristInOncamBinding {
    /**
     * The same two ids as DialogFinishBindingImpl, at slots 1 and 2 of three.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(2131297194, 1);
        VIEW_INDEXES.put(2131297173, 2);
    }

    public final ConstraintLayout mRoot;
    /**
     * Bit 0x1 is the variable and 0x2 the initial bind; no field is observed.
     */
    public long mDirtyFlags = -1L;

    public DialogFristInOncamBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
    }

    private DialogFristInOncamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Slot 2 becomes firstText and slot 1 becomes secondText.
        super(bindingComponent, root, 0, (TextView) binds[2], (TextView) binds[1]);
        this.mRoot = (ConstraintLayout) binds[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting dirty makes the first pass run, even though e only clears the flags.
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
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // The cast still throws ClassCastException for a wrong type, yet the value is not stored.
        if (1 == variable) {
            // 该变量未参与绑定，只做类型检查
            BaseMvvmViewModel viewModel = (BaseMvvmViewModel) variableValue;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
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
}
