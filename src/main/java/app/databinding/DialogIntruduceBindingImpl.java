package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import common.binding.BindingAdapters;
import mvvm.binding.command.ClickCommand;
import app.discovery.dialog.IntroduceViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for a layout holding a recycler list and a clickable title. Dirty bits: 1 items, 2 view
 * model, 4 initial rebind; mask 7 covers all three.
 */
public class DialogIntruduceBindingImpl extends DialogIntruduceBinding {
    /**
     * Maps layout view ids to slots in the bindings array; slots 0 to 2 are found by tag, these
     * three by id.
     */
    public static final SparseIntArray viewIdMap;
    // bit 0: items changed, bit 1: view model set, bit 2: initial rebind
    public long dirtyFlags;
    /**
     * Taken from slot 0 and slot 1, which are found by tag rather than through viewIdMap.
     */
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        sparseArray.put(2131296804, 3);
        viewIdMap.put(2131296723, 4);
        viewIdMap.put(2131297250, 5);
    }

    public DialogIntruduceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: 0 root, 1 recycler, 2 title, 3 to 5 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private DialogIntruduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single updateRegistration(0, items) call. The base class
        // receives slot 4 as icon, 3 as container, 2 as title and 5 as subtitle.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        // All bits set so the binding counts as dirty until the constructor finishes.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        this.recyclerView = recyclerView;
        recyclerView.setTag(null);
        // Slot 2 is only reachable through the base class field, so its tag is cleared there.
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial bit is kept, which still falls under the mask 7 and so binds every
            // view once.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: 4 & 7 = 4 and 4 & 6 = 4, so an invalidation rebinds both the adapter and
            // the click.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; any other id returns false so the caller can report an
        // unknown variable.
        if (1 != variableId) {
            return false;
        }
        this.item = (IntroduceViewModel) variable;
        synchronized (this) {
            // The value 2 falls under both mask 7 and mask 6, so a new view model resets the list
            // and the click together.
            this.dirtyFlags |= 2;
        }
        // Bit 2 also covers the click command, which is read only when the view model changes.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of binding inline.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once after the flags are cleared, so a change made during this
        // pass sets new bits for the next one.
        IntroduceViewModel introduceViewModel = this.item;
        ClickCommand command = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList items = null;
        // Example: an items change alone sets 1. 1 & 7 = 1 resets the adapter, but 1 & 6 = 0
        // leaves the click binding as it was.
        long j2 = dirtyFlags & 7;
        if (j2 != 0) {
            if (introduceViewModel != null) {
                items = introduceViewModel.items;
                viewModelItemBinding = introduceViewModel.itemBinding;
            }
            // Called even with null so a previously observed items object stops being tracked.
            updateRegistration(0, items);
            if ((dirtyFlags & 6) != 0 && introduceViewModel != null) {
                command = introduceViewModel.clickCommand;
            }
        }
        if (j2 != 0) {
            // With a null view model both the item binding and the items are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.onClickCommand(this.titleView, command, false, false);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 of local field 0 marks the items dirty; other ids are ignored.
                ObservableList observableList = (ObservableList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                // Local field ids other than 0 are never registered here.
                return false;
        }
    }
}
