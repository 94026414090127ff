package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import mvvm.base.BaseMvvmViewModel;
import androidx.databinding.DataBindingComponent;

public class DialogAddFriendPriceBindingImpl extends DialogAddFriendPriceBinding {

  /**
   * Holds -1 until the constructor sets 0x2; hasPendingBindings only tests for nonzero.
   */
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public DialogAddFriendPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 is the root, and slots 1 to 4 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogAddFriendPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in order 1, 3, 4, 2 to match the parameter order.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[2]
    );
    // Slot 0 is always the root, so it needs no entry in sViewsWithIds.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty before K() so it starts with pending work.
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read happens inside the lock, so it sees the latest value written by invalidateAll or
      // executeBindings.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted. A value of another type throws ClassCastException, though it is not
    // kept.
    if (1 == variableId) {
      BaseMvvmViewModel viewModel = (BaseMvvmViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // view ids and their positions in the mapped bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the array from t(). The slot numbers must stay within the
    // five slots.
    sViewsWithIds = new SparseIntArray();
    // This static block runs at class load, before any constructor can pass the map to
    // mapBindings, even though it stands after them.
    sViewsWithIds.put(2131296804, 1);
    sViewsWithIds.put(2131297176, 2);
    sViewsWithIds.put(2131297172, 3);
    sViewsWithIds.put(2131297173, 4);
  }
}
