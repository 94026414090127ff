package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.R;

import mvvm.base.BaseMvvmViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Layout with no bound expressions; it only exposes its views through the parent fields.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, which is not listed
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots must agree with the constructor casts. For example, slot 11 is the text view
        // passed as iconView, which is stored as both loginOut and titleText.
        sViewsWithIds.put(2131297088, 1);
        sViewsWithIds.put(2131296601, 2);
        sViewsWithIds.put(2131296681, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131297233, 5);
        sViewsWithIds.put(2131297169, 6);
        sViewsWithIds.put(2131297224, 7);
        sViewsWithIds.put(2131297163, 8);
        sViewsWithIds.put(2131297258, 9);
        sViewsWithIds.put(2131297259, 10);
        sViewsWithIds.put(2131296808, 11);
    }
    /**
     * Starts at -1 so the binding counts as pending until the constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array order does not follow the parameter order, so each cast must match
        // the slot the id table assigns.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is not needed once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the view be mapped back to it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 marks the initial bind so the first pass runs.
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
            // The read shares the lock with every write to mDirtyFlags.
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
            // No expressions are bound, so a pass just clears the mask and hasPendingBindings
            // turns false.
            mDirtyFlags = 0L;
        }
    }
}
