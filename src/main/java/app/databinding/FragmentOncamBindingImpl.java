package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.garrato.videochat.widget.SpreadView;

import match.ui.MatchViewModel;
import androidx.databinding.DataBindingComponent;

public class FragmentOncamBindingImpl extends FragmentOncamBinding {
    /**
     * Keys are view ids and values are slots 1 to 6. They must match the casts in the private
     * constructor, for example slot 5 is leftColumn and slot 3 is rightColumn.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final NestedScrollView rootLayout;

    static {
        sViewsWithIds.put(2131296977, 1);
        sViewsWithIds.put(2131297301, 2);
        sViewsWithIds.put(2131296802, 3);
        sViewsWithIds.put(2131297244, 4);
        sViewsWithIds.put(2131296786, 5);
        sViewsWithIds.put(2131297207, 6);
    }

    public FragmentOncamBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 plus six views reached by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private FragmentOncamBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields. The slot 1 RelativeLayout is passed as root, and the slot 4
        // TextView ends up in tvMatchCount.
        super(bindingComponent, view, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[3],
                (RelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[4],
                (SpreadView) bindings[2]);
        // Overwritten with 0x2 a few lines below, before requestRebind runs.
        this.mDirtyFlags = -1L;
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this){
            this.mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, the only bit this binding uses.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object view, int dirtyFlag) {
        // No field is ever registered, so nothing can report a change.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            // The layout reads nothing from the view model, only its type is checked.
            MatchViewModel viewModel = ((MatchViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a pass only clears the flags.
        synchronized (this){
            this.mDirtyFlags = 0L;
        }
    }
}
