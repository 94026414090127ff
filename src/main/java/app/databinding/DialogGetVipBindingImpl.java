package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.garrato.videochat.widget.GradientTextView;

import app.pay.dialog.PayDialogViewModel;
import androidx.databinding.DataBindingComponent;

public class DialogGetVipBindingImpl extends DialogGetVipBinding {
    /**
     * Slots 1 to 4 are views found by id; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(2131296499, 1);
        VIEW_INDEXES.put(2131297260, 2);
        VIEW_INDEXES.put(2131297223, 3);
        VIEW_INDEXES.put(2131297194, 4);
    }

    public final ConstraintLayout mRoot;
    /**
     * Bit 0x1 is the variable and 0x2 the initial bind.
     */
    public long mDirtyFlags = -1L;

    public DialogGetVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }

    private DialogGetVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // The base constructor takes the slots in the order 1, 4, 3, 2. Each view must match its
        // cast type, or this throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) binds[1], (TextView) binds[4],
                (GradientTextView) binds[3], (TextView) binds[2]);
        // The root must be a ConstraintLayout; the RelativeLayout at slot 1 is a view inside it.
        this.mRoot = (ConstraintLayout) binds[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The first pass only clears this flag.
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
        // The value is cast for a type check and then dropped.
        if (1 == variable) {
            // 该变量未参与绑定，只做类型检查
            PayDialogViewModel payDialogViewModel = (PayDialogViewModel) variableValue;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so changes never dirty this binding.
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
