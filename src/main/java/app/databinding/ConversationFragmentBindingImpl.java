package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.ConversationViewModel;
import common.binding.BindingAdapters;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class ConversationFragmentBindingImpl extends ConversationFragmentBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the refresh layout is found by id; slots 1 and 2 carry bound expressions.
    sViewsWithIds.put(2131297058, 3);
  }
  // views
  public final ConstraintLayout mboundView0;
  /**
   * Holds -1 until the constructor sets only the first-pass bit. Bits 0x1 and 0x2 are added later
   * by field and variable changes.
   */
  public long mDirtyFlags = -1L;

  public ConversationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root, the list, the empty text and the refresh layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ConversationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the view model's loading flag, at local id 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The list and empty text carry bound expressions, so their tags are cleared too; the refresh
    // layout's tag is left as it is.
    this.recyclerView.setTag(null);
    this.emptyText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // 0x4 is the first-pass bit; 0x1 is the loading field and 0x2 is the view model.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x4 is set, but the 0x7 mask in executeBindings still catches it, so a full pass
      // re-reads the loading field.
      mDirtyFlags = 0x4L;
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
      // Bit 0x2 makes the next pass re-register the loading field of the new view model.
      this.viewModel = (ConversationViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      // Property id 1 tells observers of this binding that the viewModel variable changed.
      notifyPropertyChanged(1);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the loading field registered by updateRegistration(0, ...) in
        // executeBindings.
        return onChangeViewModelLoading((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableField ViewModelLoading, int fieldId) {
    // fieldId 0 means the whole field changed. Other ids return false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes that arrive during this pass set
      // new bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once into a local so the whole pass uses one view model even if setVariable runs
    // meanwhile.
    ConversationViewModel viewModel = this.viewModel;
    // 0x7 covers all three bits, so every change updates both visibilities.
    long viewModelFlags = dirtyFlags & 0x7L;
    Boolean viewModelLoadingGet = null;
    boolean javaLangBooleanViewModelLoadingGet1 = false;

    if (viewModelFlags != 0L) {
        ObservableField viewModelLoading;
        if (viewModel != null) {
            viewModelLoading = viewModel.loading;
        } else {
            viewModelLoading = null;
        }
        // Registering null drops the listener on any earlier loading field, so an old view model
        // no longer dirties this binding.
        updateRegistration(0, viewModelLoading);
        if (viewModelLoading != null) {
            // A null view model or loading field leaves the value null, which unboxes to false and
            // shows the list.
            viewModelLoadingGet = (Boolean) viewModelLoading.get();
        }
        // the list shows while the flag is off, the empty text while it is on
        javaLangBooleanViewModelLoadingGet1 = !ViewDataBinding.safeUnbox(viewModelLoadingGet);
    }
    if (viewModelFlags != 0L) {
        BindingAdapters.setVisible(this.recyclerView, javaLangBooleanViewModelLoadingGet1);
        // The boxed value goes through as is, so null reaches the adapter here while the list side
        // already treats it as false.
        BindingAdapters.setVisible(this.emptyText, viewModelLoadingGet);
    }
  }
}
