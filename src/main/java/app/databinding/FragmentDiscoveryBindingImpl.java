package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mvvm.binding.command.ClickCommand;
import app.discovery.anchor.AnchorListAdapter;
import app.discovery.anchor.AnchorListViewModel;
import common.binding.BindingAdapters;
import com.garrato.videochat.widget.BreatheTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Only the list, the refresh layout and the progress bar get expressions. The other views are only
 * looked up by id.
 */
public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding  {

  /**
   * Keys are view ids and values are slots in the mapped array. The slots must match the casts in
   * the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 8 are views reached only by id; 1 to 3 carry expressions.
    sViewsWithIds.put(2131297088, 4);
    sViewsWithIds.put(2131296753, 5);
    sViewsWithIds.put(2131297193, 6);
    sViewsWithIds.put(2131296997, 7);
    sViewsWithIds.put(2131296795, 8);
  }
  // views
  public final LinearLayout rootLayout;
  /**
   * Replaced with 0x8 in the constructor before any bind runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0, three views with expressions at 1 to 3, and five id-only views at
    // 4 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: the anchor item list at id 0 and the empty state at id 1.
    super(bindingComponent, root, 2
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[8]
        , (ProgressBar) bindings[3]
        , (RelativeLayout) bindings[7]
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        , (View) bindings[4]
        , (BreatheTextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Tags are cleared only on the root and on the views in slots 1 to 3.
    this.rootLayout.setTag(null);
    this.loadingProgress.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    // Lets DataBindingUtil find this binding from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // 0x8 is the first-pass bit; 0x4 is the view model, 0x2 the empty state and 0x1 the item
        // list.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x8 instead of OR-ing it in. 0x8 alone passes every mask, so the next pass rebinds
      // everything.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      this.viewModel = (AnchorListViewModel) variable;
      synchronized(this) {
          // 0x4 alone passes the 0xd, 0xc and 0xe tests, so a new view model rebinds every view.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else {
      // Other variable ids are ignored and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAnchorItems((ObservableList) object, fieldId);
      case 1 :
        return onChangeViewModelEmptyState((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAnchorItems(ObservableList ViewModelAnchorItems, int fieldId) {
    // Only field id 0 counts as a change to the list.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyState(ObservableInt ViewModelEmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and cleared together under the lock, so a change made during the pass is kept for the
      // next one.
      mDirtyFlags = 0L;
    }
    AnchorListViewModel viewModel = this.viewModel;
    ClickCommand viewModelLoadNextCommand;
    AnchorListAdapter viewModelListAdapter;
    ObservableList viewModelAnchorItems;
    ItemBinding viewModelItemBinding;
    ClickCommand viewModelPullRefreshCommand;
    int viewModelEmptyStateGet;

    if ((0xfL & dirtyFlags) != 0L) {
        // 0xd means the item list, the view model or the first pass changed, which rebuilds the
        // adapter inputs together.
        if ((dirtyFlags & 0xdL) != 0L) {
            if (viewModel != null) {
                viewModelListAdapter = viewModel.listAdapter;
                viewModelAnchorItems = viewModel.anchorItems;
                viewModelItemBinding = viewModel.itemBinding;
            } else {
                viewModelListAdapter = null;
                viewModelAnchorItems = null;
                viewModelItemBinding = null;
            }
            // Only the list is observed; the adapter and item binding are read again only when the
            // view model changes.
            updateRegistration(0, viewModelAnchorItems);
        } else {
            viewModelListAdapter = null;
            viewModelAnchorItems = null;
            viewModelItemBinding = null;
        }
        // Refresh commands depend only on the view model or the first pass, not on list or state
        // changes.
        if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
            viewModelPullRefreshCommand = viewModel.pullRefreshCommand;
            viewModelLoadNextCommand = viewModel.loadNextCommand;
        } else {
            viewModelLoadNextCommand = null;
            viewModelPullRefreshCommand = null;
        }
        // 0xe is the empty state, the view model or the first pass. A list change alone does not
        // re-read it.
        if ((dirtyFlags & 0xeL) != 0L) {
            ObservableInt viewModelEmptyState;
            if (viewModel != null) {
                viewModelEmptyState = viewModel.emptyState;
            } else {
                viewModelEmptyState = null;
            }
            // Registering at slot 1 makes onChangeViewModelEmptyState fire. A null field drops the
            // previous listener.
            updateRegistration(1, viewModelEmptyState);
            if (viewModelEmptyState != null) {
                viewModelEmptyStateGet = viewModelEmptyState.get();
            } else {
                // A missing empty state gives 0, which as a visibility value shows the progress
                // bar.
                viewModelEmptyStateGet = 0;
            }
        } else {
            // This 0 is never applied, because setVisibility is guarded by the same 0xe mask.
            viewModelEmptyStateGet = 0;
        }
    } else {
        viewModelLoadNextCommand = null;
        viewModelEmptyStateGet = 0;
        viewModelPullRefreshCommand = null;
        viewModelItemBinding = null;
        viewModelAnchorItems = null;
        viewModelListAdapter = null;
    }

    if ((dirtyFlags & 0xeL) != 0L) {
        // The empty state int is used directly as the progress bar's visibility.
        this.loadingProgress.setVisibility(viewModelEmptyStateGet);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
        // List, adapter and item binding are always passed together, so a list change also passes
        // the same adapter and item binding again.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelAnchorItems, viewModelListAdapter, null, null, null);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
        // Both commands are passed together. A null view model passes two nulls.
        BindingAdapters.onRefreshCommand(this.refreshLayout, viewModelPullRefreshCommand, viewModelLoadNextCommand);
    }
  }
}
