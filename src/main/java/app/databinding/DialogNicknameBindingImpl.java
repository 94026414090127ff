package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mvvm.base.BaseMvvmViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Form layout with no bound expressions; views are exposed through the parent fields.
 */
public class DialogNicknameBindingImpl extends DialogNicknameBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 6, and slot 0 stays for the root. The size passed to
        // mapBindings must stay above 6.
        sViewsWithIds.put(2131296804, 1);
        sViewsWithIds.put(2131297139, 2);
        sViewsWithIds.put(2131296542, 3);
        sViewsWithIds.put(2131296873, 4);
        sViewsWithIds.put(2131296602, 5);
        sViewsWithIds.put(2131296943, 6);
    }
    /**
     * Every bit is set until the constructor narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogNicknameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Mapping: slot 3 becomes autoLogin, 5 becomes register, 1 becomes the unstored LinearLayout,
     * 4 is the label, 6 the value, and 2 becomes the unstored login.
     */
    private DialogNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts take slots out of order; each must match the type of the view at that id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the root view be mapped back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 forces the first pass.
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
            // With nothing bound, the pass only clears the flags so that hasPendingBindings
            // returns false.
            mDirtyFlags = 0L;
        }
    }
}
