package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.discovery.anchor.DiscoveryItemViewModel;

import com.garrato.videochat.widget.RoundCornerImageView;

/**
 * Base binding for a discovery item card; model is the variable set by subclasses, and the view
 * fields are fixed at construction.
 */
public abstract class ItemDiscoveryBinding extends ViewDataBinding {
   /**
    * The parameters star, cover and collect fill avatarView, coverView and badgeView, in that
    * order.
    */
   public final ImageView avatarView;

   public final RoundCornerImageView coverView;

   public final ImageView badgeView;

   public final TextView nameView;

   public final TextView ageView;

   public final TextView countryView;

   /**
    * The subclass sets this for variable id 1, and it is read once per binding pass.
    */
   public DiscoveryItemViewModel model;

   /**
    * 初始化绑定值
    *
    */
   public ItemDiscoveryBinding(Object bindingComponent, View root, int localFieldCount, ImageView star, RoundCornerImageView cover, ImageView collect, TextView name, TextView age, TextView country) {
      // localFieldCount is the number of observed fields; the subclass passes 3.
      super(bindingComponent, root, localFieldCount);
      this.avatarView = star;
      this.coverView = cover;
      this.badgeView = collect;
      this.nameView = name;
      this.ageView = age;
      this.countryView = country;
   }
}
