package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.discovery.dialog.IntroduceViewModel;

/**
 * Base message binding; the container layout is not stored, and item is the variable set by
 * subclasses.
 */
public abstract class DialogIntruduceBinding extends ViewDataBinding {
   public final ImageView iconView;

   public final TextView titleView;

   public final TextView subtitleView;
   public final TextView tvGenderAction;
   public final TextView tvTitle;

   /**
    * Null until a subclass's setVariable stores a model, so readers must handle null.
    */
   public IntroduceViewModel item;

   /**
    * 初始化绑定值
    *
    */
   public DialogIntruduceBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout container, TextView title, TextView subtitle) {
      super(bindingComponent, root, localFieldCount);
      // tvGenderAction and titleView refer to the same view, as do tvTitle and subtitleView.
      this.tvGenderAction = title;
      this.tvTitle = subtitle;
      this.iconView = icon;
      this.titleView = title;
      this.subtitleView = subtitle;
   }

}
