package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.R;

import app.feedback.FeedbackUploadViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binding that maps and stores views but binds no data. There are no observed fields and the
 * variable setter stores nothing.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    /**
     * Slots 1 to 10 come from this map; slot 0 is the root, so the array size is 11.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending until the constructor sets 0x2.
     */
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(2131297088, 1);
        viewIdMap.put(2131296601, 2);
        viewIdMap.put(2131296681, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(2131297233, 5);
        viewIdMap.put(2131296541, 6);
        viewIdMap.put(2131297122, 7);
        viewIdMap.put(2131297015, 8);
        viewIdMap.put(2131296542, 9);
        viewIdMap.put(2131297246, 10);
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent component, View view) {
        // The array size of 11 must exceed the highest slot used (10).
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIdMap));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed fields; the slot 2, 5 and 7 views go to constructor parameters that the
        // base class drops.
        super(component, view, 0,
                (EditText) bindings[6],
                (EditText) bindings[9],
                (FrameLayout) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[8],
                (View) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[10]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the only bit used; executeBindings clears it without touching any view.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Restores the single initial bit. The next pass only clears it.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The FeedbackUploadViewModel cast throws on a wrong type, but the variable is never
        // stored or bound.
        if (1 == variableId) {
            FeedbackUploadViewModel item = (FeedbackUploadViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings is false until invalidateAll
        // runs.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change callback is declined.
        return false;
    }

}
