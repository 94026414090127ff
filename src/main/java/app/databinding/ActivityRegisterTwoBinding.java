package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.widget.RoundCornerImageView;

/**
 * Base profile binding; the card layout passed to the constructor is not stored, and certification
 * is kept as badgeView.
 */
public abstract class ActivityRegisterTwoBinding extends ViewDataBinding {
   public final RoundCornerImageView avatarView;

   public final ImageView coverView;

   public final ImageView badgeView;

   public final View divider;

   public final TextView nameView;

   public final TextView countryView;
   public final View statusBarView;

   /**
    * 初始化绑定值
    *
    */
   public ActivityRegisterTwoBinding(Object bindingComponent, View root, int localFieldCount, RoundCornerImageView avatar, ImageView cover, ImageView certification, RelativeLayout card, View view, TextView name, TextView country) {
      super(bindingComponent, root, localFieldCount);
      this.statusBarView = view;
      this.avatarView = avatar;
      this.coverView = cover;
      this.badgeView = certification;
      this.divider = view;
      this.nameView = name;
      this.countryView = country;
   }
}
