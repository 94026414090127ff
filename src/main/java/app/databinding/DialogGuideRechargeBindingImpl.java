package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;
import mvvm.base.BaseMvvmViewModel;

/**
 * Avatar row binding with no observed fields; all views are fixed at construction.
 */
public class DialogGuideRechargeBindingImpl extends DialogGuideRechargeBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts with every bit set, so the binding counts as pending until the constructor narrows it
    * to 0x2.
    */
   public long dirtyFlags = -1;

   public final ConstraintLayout rootLayout;

   static {
      // Slots 1 to 4 are filled by id; the size 5 passed below must stay above the highest slot.
      viewIdMap.put(2131296725, 1);
      viewIdMap.put(2131297250, 2);
      viewIdMap.put(2131297234, 3);
      viewIdMap.put(2131296679, 4);
   }

   public DialogGuideRechargeBindingImpl(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
   }

   private DialogGuideRechargeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // The slot 4 image goes into the star parameter, which the base class does not store.
      super(component, view, 0,
            (ImageView) bindings[4],
            (ImageView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2]
      );

      // Slot 0 is the root view. Clearing its tag marks it as claimed by this binding.
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      // Lets DataBindingUtil.getBinding return this object for the root view.
      view.setTag(R.id.dataBinding, this);
      synchronized (this) {
         // Marks the initial bind as pending until executeBindings clears it.
         this.dirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public void invalidateAll() {
      // Replaces any pending bits with the value used at construction, rather than adding to them.
      synchronized (this) {
         this.dirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (1 == variableId) {
         // A wrong type for id 1 throws ClassCastException; the value itself is dropped.
         BaseMvvmViewModel item = (BaseMvvmViewModel) variable;
      }
      else {
         // Any id other than 1 returns false and leaves the binding unchanged.
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // There are no expressions to evaluate, so clearing the flag is the whole pass.
         this.dirtyFlags = 0;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return dirtyFlags != 0;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count is 0, so nothing is registered and no change can mark the binding
      // dirty.
      return false;
   }
}
