package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.R;

import app.call.GoldViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a wrapper row; the GoldViewModel variable is accepted but not bound, so rebinding
 * only clears the flag.
 */
public class ChatActivityBindingImpl extends ChatActivityBinding {

    /**
     * Slot 0 is the root, so the numbers here must stay below the three slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.iconLayout, 1);
        sViewIds.put(R.id.divider, 2);
    }

    /**
     * Holds -1 until the constructor sets the single rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ChatActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the icon layout and the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private ChatActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the divider id) is passed as the container and slot 1 (iconLayout) as the
        // divider.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (View) bindings[1]);

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers this binding on the root so the library can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 (2) is the "rebind everything" flag.
            mDirtyFlags = 2L;
        }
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
        // Only id 1 is taken. A value that is not a GoldViewModel throws ClassCastException,
        // although nothing is stored.
        if (1 == variableId) {
            // The variable is accepted but not bound to any view.
            GoldViewModel goldViewModel = (GoldViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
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
