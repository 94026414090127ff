package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.discovery.anchor.RobotCallViewModel;
import com.garrato.videochat.ui.oncam.match.player.ExoVideoView;
import com.garrato.videochat.widget.RoundCornerImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

/**
 * Binding for the robot call screen. The title shows a count from the view model. Dirty bits: 1
 * number, 2 view model, 4 initial rebind.
 */
public class ActivityRobotCallBindingImpl extends ActivityRobotCallBinding {
    /**
     * Slots 0 and 1 are found by tag; slots 2 to 19 come from these ids.
     */
    public static final SparseIntArray viewIdMap;
    // bit 0: number changed, bit 1: view model set, bit 2: initial rebind
    public long dirtyFlags;

    static {
        // The local and viewIdMap are one array, so both kinds of put fill the same table.
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        // Each slot must agree with the index cast for it in the private constructor. For example,
        // slot 2 becomes videoView.
        sparseArray.put(2131297289, 2);
        viewIdMap.put(2131296727, 3);
        viewIdMap.put(2131297093, 4);
        viewIdMap.put(2131296977, 5);
        viewIdMap.put(2131296719, 6);
        viewIdMap.put(2131296716, 7);
        viewIdMap.put(2131297215, 8);
        viewIdMap.put(2131297228, 9);
        viewIdMap.put(2131297264, 10);
        viewIdMap.put(2131297189, 11);
        viewIdMap.put(2131297249, 12);
        viewIdMap.put(2131296782, 13);
        viewIdMap.put(2131296736, 14);
        viewIdMap.put(2131296731, 15);
        viewIdMap.put(2131296747, 16);
        viewIdMap.put(2131296734, 17);
        viewIdMap.put(2131296751, 18);
        viewIdMap.put(2131296789, 19);
    }

    public ActivityRobotCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 20 slots; every index from 0 to 19 is passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private ActivityRobotCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes contentLayout and slot 1 becomes titleText; these two get their tags
        // cleared below.
        super(bindingComponent, root, 1, (ImageView) bindings[7], (RoundCornerImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[18], (LinearLayout) bindings[13], (LinearLayout) bindings[19], (RelativeLayout) bindings[5], (RelativeLayout) bindings[0], (SurfaceView) bindings[4], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[10], (ExoVideoView) bindings[2]);
        // Minus one marks every bit pending until the lock below narrows it to the initial-rebind
        // bit.
        this.dirtyFlags = -1L;
        // contentLayout and titleText came from tagged slots 0 and 1, so their tags are cleared
        // after mapping.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The first pass runs with bit 4, which is inside mask 7, so the title is formatted even
        // before a view model is set.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops bits 1 and 2, but bit 4 alone still passes mask 7, so the next pass
            // redoes the title.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            // Any other id stores nothing and sets no bit.
            return false;
        }
        // Setting the view model sets bit 2, which falls under mask 7 and reformats the title.
        this.viewModel = (RobotCallViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Tells property listeners that id 1 changed.
        notifyPropertyChanged(1);
        requestRebind();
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
        long dirtyFlags;
        String formattedTitle = null;
        synchronized (this) {
            // Copying and clearing under the lock means a change during the pass sets a fresh bit
            // and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RobotCallViewModel robotCallViewModel = this.viewModel;
        ObservableField<Integer> observableInt = null;
        // Mask 7 covers bits 1, 2 and 4, and any one of them recomputes the whole title.
        long j = dirtyFlags & 7;
        if (j != 0) {
            if (robotCallViewModel != null) {
                observableInt = robotCallViewModel.numberLiveData;
            }
            // Observes the number field, or drops the old one when the view model is null.
            updateRegistration(0, observableInt);
            // A null view model or field gives a null count, and that null is still handed to the
            // format string.
            Integer count = observableInt != null ? observableInt.get() : null;
            // Formatted with the count, e.g. a count of 3 fills the placeholder with 3. Needs the
            // view to be attached to resources.
            formattedTitle = this.titleText.getResources().getString(2131820790, count);
        }
        // Same mask as above, so the text is set only when the title was recomputed. For example,
        // flags of 0 leave the text untouched.
        if (j != 0) {
            TextViewBindingAdapter.setText(this.titleText, formattedTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the number field registered in executeBindings, is tracked. The
        // count of 1 passed to super makes room for it.
        switch (localFieldId) {
            case 0:
                // The cast result is unused; only the ids decide the outcome.
                ObservableField observableField = (ObservableField) object;
                // Only field id 0 of local field 0 marks the number dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 1 lies inside mask 7, so the next pass reformats the title with the
                        // new count. Returning true lets the base schedule that pass.
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
