package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mvvm.base.BaseMvvmViewModel;

import com.airbnb.lottie.R;
import androidx.databinding.DataBindingComponent;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  /**
   * -1 sets every bit until the constructor narrows the flags to 0x2.
   */
  public long dirtyFlags = -1;

  public final LinearLayout root;

  public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 and eight mapped views at 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the ActivityAboutBinding parameters, not slot order.
    super(bindingComponent, root, 0,
            (FrameLayout) bindings[2],
            (ImageView) bindings[3],
            (View) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[8],
            (TextView) bindings[7],
            (TextView) bindings[5],
            (TextView) bindings[6]
    );
    // Slot 0 of the mapped views is the root layout.
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    // Uses the fully qualified data binding R, because R here is imported from Lottie.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty before K() so it starts with pending work.
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets the flags to the single bit the constructor sets.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // A rebind only clears the flags; no view is written.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    // The binding observes no fields, so a change never marks it dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // Variable id 1 is reported as set, but the value is not kept.
      BaseMvvmViewModel viewModel = (BaseMvvmViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // view ids and their positions in the mapped bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids, and values are the slots that the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297088, 1);
    sViewsWithIds.put(2131296601, 2);
    sViewsWithIds.put(2131296681, 3);
    // Slot 4 is keyed by Lottie's R.id.title. The other ids are raw numbers.
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(2131297233, 5);
    sViewsWithIds.put(2131297283, 6);
    sViewsWithIds.put(2131297167, 7);
    sViewsWithIds.put(2131297140, 8);
  }
}
