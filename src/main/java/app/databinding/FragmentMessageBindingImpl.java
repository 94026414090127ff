package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import app.home.MessageViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  public long dirtyFlags = -1;

  public final LinearLayout root;

  /**
   * sViewsWithIds is declared below, but its static block runs at class load, before any
   * constructor.
   */
  public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, then header, tab strip and pager at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so no listener is ever registered and onFieldChange always returns
    // false.
    super(bindingComponent, root, 0,
            (View) bindings[1],
            (SlidingTabLayout) bindings[2],
            (ViewPager) bindings[3]
    );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty before K() so it starts with pending work.
    synchronized(this) {
        // Only bit 0x2 is ever set, and it serves as the full-bind flag.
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions, so a pass only clears the flags and hasPendingBindings becomes
        // false.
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
    if (1 == variableId) {
      // The view model is cast but not stored. A wrong type still throws ClassCastException, and
      // id 1 still returns true.
      MessageViewModel viewModel = (MessageViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // view ids and their positions in the mapped bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297088, 1);
    sViewsWithIds.put(2131297097, 2);
    sViewsWithIds.put(2131297296, 3);
  }
}
