package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.match.viewmodel.AnchorMatchViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Layout with no bound expressions; views reach callers through the parent fields.
 */
public class ActivityMaleMatchBindingImpl extends ActivityMaleMatchBinding {

    /**
     * Maps each view id to its slot; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296723, 1);
        sViewsWithIds.put(2131296977, 2);
        sViewsWithIds.put(2131297301, 3);
        sViewsWithIds.put(2131296719, 4);
        sViewsWithIds.put(2131297265, 5);
        sViewsWithIds.put(2131297243, 6);
        sViewsWithIds.put(2131297180, 7);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ActivityMaleMatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMaleMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in out of order, so each cast must match the view type at that id.
        super(bindingComponent, root, 0
            , (com.garrato.videochat.widget.RoundCornerImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.garrato.videochat.widget.SpreadView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
            AnchorMatchViewModel viewModel = (AnchorMatchViewModel) variable;
        }
        else {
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
            mDirtyFlags = 0L;
        }
    }
}
