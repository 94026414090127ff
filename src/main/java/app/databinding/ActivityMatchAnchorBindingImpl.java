package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.R;
import com.garrato.videochat.widget.RoundCornerImageView;

import match.viewmodel.MatchAnchorViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the anchor profile layout; its variable is accepted but nothing is bound, so
 * rebinding only clears the flag.
 */
public class ActivityMatchAnchorBindingImpl extends ActivityMatchAnchorBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Each id maps to the bindings slot that the private constructor casts; slot 0 is the
        // scroll view root.
        sViewIds.put(R.id.contentPanel, 1);
        sViewIds.put(R.id.avatarLeft, 2);
        sViewIds.put(R.id.panelLeft, 3);
        sViewIds.put(R.id.avatarRight, 4);
        sViewIds.put(R.id.infoPanel, 5);
        sViewIds.put(R.id.panelRight, 6);
        sViewIds.put(R.id.giftTitle, 7);
    }

    public long mDirtyFlags = -1L;

    public ActivityMatchAnchorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private ActivityMatchAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 fill the base's two layout parameters that are not kept as fields.
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[2], (RoundCornerImageView) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (TextView) bindings[7]);

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 (2) means "rebind everything"; no other flag is used.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public final NestedScrollView scrollView;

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
        if (1 == variableId) {
            // The variable is accepted but not bound to any view.
            MatchAnchorViewModel matchAnchorViewModel = (MatchAnchorViewModel) variable;
        } else {
            // Any other variable id is rejected so callers can tell it is not declared for this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flags lets hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
