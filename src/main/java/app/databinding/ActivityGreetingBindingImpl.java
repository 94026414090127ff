package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.R;
import com.garrato.videochat.widget.RoundCornerImageView;

import app.viewmodel.upload.UploadViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the greeting photo screen. No view depends on a variable, so only the initial bit 2 is
 * used.
 */
public class ActivityGreetingBindingImpl extends ActivityGreetingBinding {
    /**
     * Slot 0 is the root found by tag; slots 1 to 12 come from these ids.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        sparseArray.put(2131297088, 1);
        viewIdMap.put(2131296601, 2);
        viewIdMap.put(2131296681, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(2131297233, 5);
        viewIdMap.put(2131296541, 6);
        viewIdMap.put(2131297122, 7);
        viewIdMap.put(2131296998, 8);
        viewIdMap.put(2131296593, 9);
        viewIdMap.put(2131296727, 10);
        viewIdMap.put(2131296787, 11);
        viewIdMap.put(2131296729, 12);
    }

    public ActivityGreetingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 13 slots, 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ActivityGreetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Argument order must match the base constructor, which stores
        // some by position and drops others.
        super(bindingComponent, root, 0, (EditText) bindings[6], (ImageView) bindings[9], (FrameLayout) bindings[2], (ImageView) bindings[3], (RoundCornerImageView) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[11], (RelativeLayout) bindings[8], (View) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Initial bit only; the rebind clears it and binds nothing.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // the variable is bound to no view, only its type is checked
        UploadViewModel viewModel = (UploadViewModel) variable;
        // Accepts id 1 without setting dirty bits, so setting the view model changes no view.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears pending flags; there is nothing to bind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is ignored.
        return false;
    }
}
