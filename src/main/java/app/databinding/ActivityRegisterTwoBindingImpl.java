package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.chat.report.ProfileViewModel;
import com.garrato.videochat.widget.RoundCornerImageView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a profile layout with no bound expressions. The view model is type-checked and
 * dropped, and a pass only clears the flags.
 */
public class ActivityRegisterTwoBindingImpl extends ActivityRegisterTwoBinding {
   /**
    * Slots 1 to 7 come from this map; slot 0 is the root, so the array is sized 8.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   /**
    * Starts at -1 so the binding counts as pending until the constructor sets 0x2.
    */
   public long dirtyFlags = -1;

   public final LinearLayout rootLayout;

   static {
      // Slots must agree with the constructor casts: 1 shared view, 2 country, 3 certification, 4
      // cover, 5 card, 6 avatar, 7 name.
      viewIdMap.put(2131297088, 1);
      viewIdMap.put(2131297254, 2);
      viewIdMap.put(2131296739, 3);
      viewIdMap.put(2131296733, 4);
      viewIdMap.put(2131296990, 5);
      viewIdMap.put(2131296722, 6);
      viewIdMap.put(2131297214, 7);
   }

   public ActivityRegisterTwoBindingImpl(DataBindingComponent component, View view) {
      // Size 8 must stay above the highest slot in viewIdMap.
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
   }

   private ActivityRegisterTwoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // 找出父类持有的 View 绑定
      super(component, view, 0,
            (RoundCornerImageView) bindings[6],
            (ImageView) bindings[4],
            (ImageView) bindings[3],
            (RelativeLayout) bindings[5],
            (View) bindings[1],
            (TextView) bindings[7],
            (TextView) bindings[2]
      );

      rootLayout = (LinearLayout) bindings[0];
      // The root's layout tag is not needed once mapBindings has read it.
      rootLayout.setTag(null);

      // Lets the root view be mapped back to this binding.
      view.setTag(R.id.dataBinding, this);
      synchronized (this) {
         // 0x2 is the initial bind; nothing else ever sets a bit.
         this.dirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assignment rather than OR is enough, since 0x2 is the only bit.
         this.dirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (1 == variableId) {
         // A wrong type for id 1 throws ClassCastException; the view model is then discarded.
         ProfileViewModel item = (ProfileViewModel) variable;
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // No expressions are bound, so the pass only clears the mask.
         this.dirtyFlags = 0;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // The read shares the lock with every write to dirtyFlags.
         return dirtyFlags != 0;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields, so every change is reported as not handled.
      return false;
   }
}
