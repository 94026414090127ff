package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.discovery.anchor.DiscoveryItemViewModel;
import common.binding.BindingAdapters;

import com.garrato.videochat.bean.DiscoveryItemBean;
import com.garrato.videochat.widget.RoundCornerImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import mvvm.binding.command.ClickCommand;

/**
 * Discovery card binding. Bits: 0x1 badge, 0x2 bean, 0x4 title, 0x8 model, 0x10 initial bind.
 */
public class ItemDiscoveryBindingImpl extends ItemDiscoveryBinding {
   /**
    * All bits are set until the constructor replaces them with the initial 0x10.
    */
   public long dirtyFlags = -1;

   public final ConstraintLayout rootLayout;

   public final TextView nicknameView;

   public ItemDiscoveryBindingImpl(DataBindingComponent component, View view) {
      // No id map here, so all eight slots come from tags in the layout.
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, null));
   }

   private ItemDiscoveryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Three observed fields: 0 badge, 1 bean, 2 title, matching the onFieldChange switch.
      super(component, view, 3,
            (ImageView) bindings[7],
            (RoundCornerImageView) bindings[1],
            (ImageView) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[4]
      );

      avatarView.setTag(null);
      coverView.setTag(null);
      badgeView.setTag(null);
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      // nicknameView is held only by this class, in slot 2, and is not part of the base binding.
      nicknameView = (TextView) bindings[2];
      nicknameView.setTag(null);
      nameView.setTag(null);
      ageView.setTag(null);
      countryView.setTag(null);
      view.setTag(R.id.dataBinding, this);

      synchronized (this) {
         // 0x10 is in every mask (0x19, 0x1a, 0x1c) except 0x18 on its own, so the first pass runs
         // all blocks.
         this.dirtyFlags = 0x10L;
      }
      requestRebind();
   }

   // 序号1，初始化数据模型
   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This replaces pending bits with 0x10, which lies in every mask, so the next pass
         // rebinds all views.
         this.dirtyFlags = 0x10L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (1 == variableId) {
         // Setting the model dirties every dependent block, because 0x8 is in each mask.
         model = (DiscoveryItemViewModel) variable;
         synchronized (this) {
            dirtyFlags |= 0x8L;
         }
         // Any other id returns false and leaves model unchanged.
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
         // The flags are copied and cleared under the lock so concurrent changes survive for the
         // next pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      // The model is read once after the flags are taken. A later setVariable sets 0x8 again for
      // the next pass.
      DiscoveryItemViewModel model = this.model;

      // 被观察的字段
      ObservableField beanLive = null;

      // 当前角标信息
      ObservableField badgeLive = null;
      Integer badgeData = null;
      // This stays 0 when there is no badge. setBackgroundResource(0) then removes the nickname
      // background.
      int badgeInt = 0;

      String cover = null;
      String name = null;

      int age = 0;
      String ageTitle = null;
      String country = null;
      String countryBanner = null;

      String nicknameData = null;
      ObservableField nicknameLive = null;
      ClickCommand detailAction = null;
      ClickCommand clickAction = null;

      if ((dirtyFlags & 0x1fL) != 0) {
         // 角标
         if ((dirtyFlags & 0x19L) != 0) {
            if (null != model) {
               badgeLive = model.badgeLive;
            }

            // Registers even with null so the observer on an old model's badge is released.
            updateRegistration(0, badgeLive);

            if (null != badgeLive) {
               badgeData = (Integer) badgeLive.get();
            }

            // A missing badge falls back to 0.
            if (null != badgeData) {
               badgeInt = badgeData;
            }
         }

         if ((dirtyFlags & 0x1aL) != 0) {
            if (null != model) {
               beanLive = model.beanLive;
            }

            updateRegistration(1, beanLive);

            DiscoveryItemBean beanData = null;
            if (null != beanLive) {
               beanData = (DiscoveryItemBean) beanLive.get();
            }
            // A null bean leaves the strings null and age 0, so the age text is still built from
            // 0.
            if (null != beanData) {
               name = beanData.getNickname();
               age = beanData.getAge();
               country = beanData.getCountry();
               cover = beanData.getCover();
               countryBanner = beanData.getCountry_banner();
            }

            Resources ageResource = nameView.getResources();
            // Uses the name view's resources only to reach the string table; the result is
            // formatted with the age.
            String ageString = ageResource.getString(2131820829, Integer.valueOf(age));
            ageTitle = ageString;
         }

         // With no model, both commands stay null and are bound as null.
         if ((dirtyFlags & 0x18L) != 0 && null != model) {
            clickAction = model.clickAction;
            detailAction = model.getAnchorDetailAction();
         }

         if ((dirtyFlags & 0x1cL) != 0) {
            if (null != model) {
               nicknameLive = model.titleLive;
            }

            // Registering null releases the observer on the previous model's title field.
            updateRegistration(2, nicknameLive);
            if (null != nicknameLive) {
               nicknameData = (String) nicknameLive.get();
            }
         }
      }

      // Mask 0x1a covers the bean, the model and the initial bind.
      if ((dirtyFlags & 0x1aL) != 0) {
         // The view fields are filled from crossed values; the view names do not match the data
         // they receive.
         BindingAdapters.loadImage(
               avatarView,
               countryBanner,
               0
         );

         BindingAdapters.loadImage(
               coverView,
               cover,
               2131624068
         );

         TextViewBindingAdapter.setText(
               nameView,
               ageTitle
         );
         TextViewBindingAdapter.setText(ageView, country);
         TextViewBindingAdapter.setText(countryView, name);
      }

      if ((dirtyFlags & 0x18L) != 0) {
         // Click handlers bind only when the model changes or on the initial bind (0x18), since
         // they are plain fields and not observed.
         BindingAdapters.onClickCommand(coverView, clickAction, false, false);
         BindingAdapters.onClickCommand(badgeView, detailAction, false, false);
      }

      if ((dirtyFlags & 0x1cL) != 0) {
         TextViewBindingAdapter.setText(nicknameView, nicknameData);
      }
      if ((dirtyFlags & 0x19L) != 0) {
         // Runs after the text is set on the same nickname view and takes only the badge bits.
         nicknameView.setBackgroundResource(badgeInt);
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
      // These cases match the updateRegistration ids: 0 for the badge, 1 for the bean and 2 for
      // the title.
      switch (localFieldId) {
         case 0:
            return onChangeModelBadgeLive((ObservableField) object, fieldId);
         case 1:
            return onChangeModelBeanLive((ObservableField) object, fieldId);
         case 2:
            return onChangeModelTitleLive((ObservableField) object, fieldId);
      }
      return false;
   }

   private boolean onChangeModelBadgeLive(ObservableField modelBadgeLive, int fieldId) {
      // Only property id 0 marks the badge dirty; other ids return false.
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   /**
    * 0x2 lies only in the 0x1a mask, so a bean change rewrites only the images and the three
    * texts.
    */
   private boolean onChangeModelBeanLive(ObservableField modelBeanLive, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }

   /**
    * 0x4 lies only in the 0x1c mask, so a title change updates only the nickname text.
    */
   private boolean onChangeModelTitleLive(ObservableField modelTitleLive, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }
}
