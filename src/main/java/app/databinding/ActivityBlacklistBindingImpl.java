package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.R;

import app.viewmodel.blacklist.BlacklistViewModel;
import common.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the refresh-list layout to a BlacklistViewModel: bit 0x1 is items, 0x2 is loading state,
 * 0x4 is the view model, 0x8 is the initial full bind.
 */
public class ActivityBlacklistBindingImpl extends ActivityBlacklistBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   /**
    * Starts at -1 so every bit reads dirty until the constructor sets the real initial mask.
    */
   public long dirtyFlags = -1;

   /**
    * Slot 0 of the bindings array.
    */
   public final LinearLayout rootLayout;

   static {
      // Maps layout view ids to slots in the bindings array; slots 1 and 2 are tagged views found
      // without this map.
      viewIdMap.put(2131297088, 3);
      viewIdMap.put(2131296601, 4);
      viewIdMap.put(2131296681, 5);
      viewIdMap.put(R.id.title, 6);
      viewIdMap.put(2131297233, 7);
      viewIdMap.put(2131297206, 8);
   }

   public ActivityBlacklistBindingImpl(DataBindingComponent component, View view) {
      // The array size of 9 must exceed the highest slot used (8), or the casts below fail.
      this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIdMap));
   }

   private ActivityBlacklistBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Two observed fields: slot 0 is items, slot 1 is loading state; onFieldChange switches on
      // these numbers.
      super(component, view, 2,
            (FrameLayout) bindings[4],
            (ImageView) bindings[5],
            (RecyclerView) bindings[1],
            (View) bindings[3],
            (TextView) bindings[6],
            (TextView) bindings[2],
            (TextView) bindings[8],
            (TextView) bindings[7]
      );

      // Only the root, the recycler and the title view (slots 0 to 2) have their layout tags
      // cleared.
      rootLayout = (LinearLayout) bindings[0];
      rootLayout.setTag(null);
      mRecyclerView.setTag(null);
      mTitleView.setTag(null);

      // Registers this binding on the root view so it can be found from that view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized (this) {
         // 0x8 alone still passes every mask below (0xd, 0xe, 0xf), so the first pass binds
         // everything.
         this.dirtyFlags = 0x8L;
      }
      requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 0x8L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 1 is accepted; any other id returns false and leaves state untouched.
      if (1 == variableId) {
         mViewModel = (BlacklistViewModel) variable;
         synchronized (this) {
            dirtyFlags |= 0x4L;
         }
         // Tells listeners on this binding that variable id 1 changed before the rebind is
         // scheduled.
         notifyPropertyChanged(1);

         requestRebind();
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The flags are copied and cleared under the lock, so changes arriving during the bind
         // set fresh bits for the next pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      BlacklistViewModel viewModel = mViewModel;
      // These defaults stay null when there is no view model, and the adapter call then receives
      // nulls.
      ObservableList binds = null;
      // 列表项绑定
      ItemBinding itemBinding = null;
      // 列表是否可见
      boolean isListVisible = false;
      // 是否显示占位文本
      Boolean isListEmpty = null;
      if ((dirtyFlags & 0xfL) != 0) {
         // 0xd covers the items change, the view model change and the initial bind, but not the
         // loading state.
         if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
               itemBinding = viewModel.itemBinding;
               binds = viewModel.items;
            }
            // Called even with null so a previous items observable is unregistered when the view
            // model goes away.
            updateRegistration(0, binds);
         }

         if ((dirtyFlags & 0xeL) != 0) {
            ObservableField loadingStateValue = null;
            if (viewModel != null) {
               loadingStateValue = viewModel.loadingState;
            }
            updateRegistration(1, loadingStateValue);
            if (null != loadingStateValue) {
               // The stored value is cast to Boolean, so any other value type throws
               // ClassCastException here.
               isListEmpty = (Boolean) loadingStateValue.get();
            }
            // A null loading value unboxes to false, so the list shows while the state is unknown.
            isListVisible = !ViewDataBinding.safeUnbox(isListEmpty);
         }
      }
      // Visibility is applied under the same 0xe mask that computed it, so the defaults are never
      // bound.
      if ((dirtyFlags & 0xeL) != 0) {
         BindingAdapters.setVisible(
               mRecyclerView,
               isListVisible
         );
         // The recycler and the title get opposite visibility flags derived from one value.
         BindingAdapters.setVisible(mTitleView, isListEmpty);
      }
      // The adapter is reset only on an items change, a view model change or the initial bind.
      // Loading-state changes leave it alone.
      if ((dirtyFlags & 0xdL) != 0) {
         BindingRecyclerViewAdapters.setAdapter(
               mRecyclerView,
               itemBinding,
               binds,
               null,
               null,
               null,
               null
         );
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Pending while any bit is set, including the initial 0x8.
         return dirtyFlags != 0;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The cases must match the ids passed to updateRegistration: 0 is items and 1 is loading
      // state.
      switch (localFieldId) {
         case 0:
            return onChangeViewModelItems((ObservableList) object, fieldId);
         case 1:
            return onChangeViewModelLoadingState((ObservableField) object, fieldId);
      }
      return false;
   }

   private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
      // Only field id 0 marks the items dirty; other property ids are ignored and return false.
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelLoadingState(ObservableField ViewModelLoadingState, int fieldId) {
      // Only field id 0 marks the loading state dirty. Other property ids return false.
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }
}
