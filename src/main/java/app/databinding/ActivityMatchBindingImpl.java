package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import match.viewmodel.ChatRequestViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.garrato.videochat.ui.oncam.match.player.ExoVideoView;
import androidx.databinding.DataBindingComponent;

/**
 * Match player binding with no live expressions: it only collects views and clears its dirty bits.
 */
public class ActivityMatchBindingImpl extends ActivityMatchBinding {

  /**
   * Maps view resource ids to binding slots; these slots are views without expressions, reached
   * only by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each key is a layout view id and each value its slot. Slots must be unique and below the 16
    // passed to mapBindings, or a view lands in the wrong slot or out of range.
    sViewsWithIds.put(2131296724, 1);
    sViewsWithIds.put(2131296723, 2);
    sViewsWithIds.put(2131297215, 3);
    sViewsWithIds.put(2131297237, 4);
    sViewsWithIds.put(2131297228, 5);
    sViewsWithIds.put(2131297093, 6);
    sViewsWithIds.put(2131296740, 7);
    sViewsWithIds.put(2131296813, 8);
    sViewsWithIds.put(2131297000, 9);
    sViewsWithIds.put(2131297289, 10);
    sViewsWithIds.put(2131296727, 11);
    sViewsWithIds.put(2131296718, 12);
    sViewsWithIds.put(2131296811, 13);
    sViewsWithIds.put(2131297281, 14);
    sViewsWithIds.put(2131297240, 15);
  }
  // views
  public final RelativeLayout rootLayout;
  /**
   * Starts with every bit set; the constructor replaces it with 0x2 before the first rebind is
   * requested.
   */
  public long mDirtyFlags = -1L;

  public ActivityMatchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots: the root at 0 and the fifteen id-mapped views at 1 to 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ActivityMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indices are taken in constructor-parameter order, not slot order, so reordering
    // either side assigns views to the wrong fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[12]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[11]
        , (ImageView) bindings[7]
        , (LottieAnimationView) bindings[13]
        , (LottieAnimationView) bindings[8]
        , (RelativeLayout) bindings[9]
        , (SurfaceView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[15]
        , (SeekBar) bindings[14]
        , (ExoVideoView) bindings[10]
        );
    // Slot 0 always holds the root view given to mapBindings; the cast fails if the layout root is
    // not a RelativeLayout.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing this binding under the dataBinding tag lets the library find it again from the root
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // 0x2 is the only bit this binding uses, marking the first pass.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings; while 0x2 is set, hasPendingBindings reports true.
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the same bit as construction, so a forced rebind repeats the first pass, which only
      // clears flags.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, including the initial -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // The view model is accepted and cast but not stored, so the call reports success while
      // changing nothing on screen; a value of another type throws ClassCastException.
      ChatRequestViewModel viewModel = (ChatRequestViewModel) variable;
    }
    else {
      // Any other variable id is refused, and the caller sees false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every change notification is ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is drawn from data; a rebind only clears the pending state.
      mDirtyFlags = 0L;
    }
  }
}
