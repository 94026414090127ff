package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.R;
import com.garrato.videochat.widget.MyWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mvvm.base.BaseMvvmViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a web page screen. No view here depends on a variable, so only the initial bit 2 is
 * ever used.
 */
public class ActivityGeneralWebBindingImpl extends ActivityGeneralWebBinding {
    /**
     * Slot 0 is the root found by tag; slots 1 to 9 come from these ids.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        sparseArray.put(2131297088, 1);
        viewIdMap.put(2131296597, 2);
        viewIdMap.put(2131296681, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(2131296704, 5);
        viewIdMap.put(2131296682, 6);
        viewIdMap.put(2131297058, 7);
        viewIdMap.put(2131297302, 8);
        viewIdMap.put(2131296799, 9);
    }

    public ActivityGeneralWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots, 0 to 9, matching the casts passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ActivityGeneralWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (ImageView) bindings[3], (View) bindings[6], (TextView) bindings[5], (ProgressBar) bindings[9], (SmartRefreshLayout) bindings[7], (View) bindings[1], (TextView) bindings[4], (MyWebView) bindings[8]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial bit is set; the rebind then just clears it.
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
        BaseMvvmViewModel viewModel = (BaseMvvmViewModel) variable;
        // Accepts variable id 1 but leaves the dirty flags untouched, so no rebind follows.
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
            // Nothing to bind, only the pending flags are cleared.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields every change is ignored.
        return false;
    }
}
