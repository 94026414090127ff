package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.R;

import app.login.AccountViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the userid form layout; it holds no observable fields and binds no data, so every
 * rebind only clears the dirty flag.
 */
public class ActivityUseridLoginBindingImpl extends ActivityUseridLoginBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and the
     * constructor's casts depend on these numbers.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.iconLayout, 1);
        sViewIds.put(R.id.iconView, 2);
        sViewIds.put(R.id.iconImage, 3);
        sViewIds.put(com.airbnb.lottie.R.id.title, 4);
        sViewIds.put(R.id.titleView, 5);
        sViewIds.put(R.id.contentText, 6);
        sViewIds.put(R.id.contactText, 7);
        sViewIds.put(R.id.submitView, 8);
    }

    /**
     * Starts at -1, all bits set, until the constructor narrows it to 2; hasPendingBindings only
     * tests for nonzero.
     */
    public long mDirtyFlags = -1L;

    public ActivityUseridLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private ActivityUseridLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots in the order the base constructor takes its views, so slot 7 comes
        // first. A view of another type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (EditText) bindings[7], (EditText) bindings[6], (FrameLayout) bindings[2], (ImageView) bindings[3], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left on the root by inflation; the binding itself is stored under its own
        // key on the next line.
        this.rootLayout.setTag(null);

        // Storing the binding under the dataBinding key lets the library find this instance again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 (2) is the only flag here and means "rebind everything", so a fresh binding
            // always reports pending work.
            mDirtyFlags = 2L;
        }
        // Schedules the first pass, which only clears the flag set above.
        requestRebind();
    }

    public final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A value of another type throws ClassCastException even though it
        // is never kept.
        if (1 == variableId) {
            // The variable is accepted but not bound to any view.
            AccountViewModel accountViewModel = (AccountViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flags is all that is needed for hasPendingBindings
            // to return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable field is registered, so no change callback can dirty this binding.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
