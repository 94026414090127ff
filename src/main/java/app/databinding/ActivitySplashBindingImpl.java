package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.launcher.splash.SettingsViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Layout with no bound expressions; rootLayout2 is the outer root, separate from the parent's
 * rootLayout in slot 1.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the inner layout passed to the parent, and slots 2 and 3 are the two text
        // views it drops.
        sViewsWithIds.put(2131296537, 1);
        sViewsWithIds.put(2131297220, 2);
        sViewsWithIds.put(2131297227, 3);
    }
    /**
     * Starts at -1 so the binding counts as pending until the constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout2;

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the outer root plus three listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the outer root, distinct from the inner layout passed to the parent.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is not needed once mapBindings has read it.
        this.rootLayout2.setTag(null);
        // Lets the root view be mapped back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 forces the first pass.
            mDirtyFlags = 0x2L;
        }
        // Schedules the first pass, which only clears the flag.
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier value; 0x2 is the only bit used.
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
            SettingsViewModel viewModel = (SettingsViewModel) variable;
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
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
            // No expressions are bound, so a pass just clears the mask.
            mDirtyFlags = 0L;
        }
    }
}
