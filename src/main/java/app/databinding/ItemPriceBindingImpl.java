package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mvvm.binding.command.ClickCommand;
import app.pay.item.PayItemCell;
import common.binding.BindingAdapters;
import com.garrato.videochat.bean.PayItemBean;
import com.tencent.qcloud.tim.uikit.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one pay item cell to its row; each view it drives is kept in a field and updated only when
 * its dirty bits are set.
 */
public class ItemPriceBindingImpl extends ItemPriceBinding {

  /**
   * Slot 1 of the mapped views is the container held by the base class, so there is no mboundView1
   * field.
   */
  public final RelativeLayout mboundView0;
  public final TextView mboundView2;
  public final TextView mboundView3;
  public final TextView mboundView4;
  public final RelativeLayout mboundView5;
  public final TextView mboundView6;
  public final RelativeLayout mboundView7;
  public final TextView mboundView8;
  /**
   * Starts with every bit set; the constructor narrows this to the single "all variables" bit 0x20
   * before the first rebind.
   */
  public long mDirtyFlags = -1L;

  public ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots are collected from the layout, indices 0 to 8, with no id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
  }

  private ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed fields are passed up, matching local field ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4, (LinearLayout) bindings[1]);
    // Clears the layout tag that mapBindings used to find each view, so the view no longer carries
    // that marker.
    this.container.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    // Tags the root so the binding can be found again from its view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x20 forces the first executeBindings to compute every view at once.
        mDirtyFlags = 0x20L;
    }
    // Schedules executeBindings rather than running it here, so several changes made together are
    // applied in one pass.
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    // Replaces any pending bits rather than adding to them; nothing is lost because 0x20 alone
    // passes every group test in executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the initial 0x20 and bits added by field changes that no
        // pass has consumed yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only variable id 1 is accepted; any other id returns false and leaves the fields and dirty
    // bits untouched.
    boolean variableSet = true;
    if (1 == variableId) {
      this.itemViewModel = (PayItemCell) variable;
      synchronized(this) {
          // 0x10 marks the view model itself as changed, which reaches every group that reads from
          // it.
          mDirtyFlags |= 0x10L;
      }
      // Tells property listeners that variable id 1 changed before the rebind is scheduled.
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
    // Local field ids 0 to 3 map to dirty bits 0x1, 0x2, 0x4 and 0x8; an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCurrentItem((ObservableField) object, fieldId);
      case 1 :
        return onChangeSelectedProductId((ObservableField) object, fieldId);
      case 2 :
        return onChangeDescVisibility((ObservableInt) object, fieldId);
      case 3 :
        return onChangeRecommendVisibility((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrentItem(ObservableField currentItem, int fieldId) {
    // Only field id 0 (the whole value) marks the bit; other property ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelectedProductId(ObservableField selectedProductId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDescVisibility(ObservableInt descVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecommendVisibility(ObservableInt recommendVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copies and clears under the lock, so a field change arriving during this pass sets bits for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PayItemCell itemViewModel = this.itemViewModel;
    String descVipDays;
    int selected;
    int vipDaysColor;
    int priceColor;
    boolean hasVipDays;
    ClickCommand buyCommand;
    int descVisibilityValue;
    String price;
    int diamondColor;
    int recommendVisibilityValue;
    String diamond;
    String desc;

    // 0x3f covers the four field bits, the view model bit 0x10 and the initial bit 0x20.
    if ((0x3fL & dirtyFlags) != 0L) {
        // 0x33 means the current item, the selected id, the view model or the initial pass
        // changed; these feed colours, texts and background.
        long itemFlags = dirtyFlags & 0x33L;
        // For example, a selection change alone gives dirtyFlags 0x2: this group runs and
        // recomputes colours and background, but 0x31 is zero, so the texts are neither read nor
        // written.
        if (itemFlags != 0L) {
            ObservableField currentItem;
            ObservableField selectedProductId;
            if (itemViewModel != null) {
                currentItem = itemViewModel.getSelectedItem();
                selectedProductId = itemViewModel.selectedProductId;
            } else {
                selectedProductId = null;
                currentItem = null;
            }
            // Re-registers listeners so a replaced observable is watched and the old one dropped;
            // a null view model drops both.
            updateRegistration(0, currentItem);
            updateRegistration(1, selectedProductId);
            PayItemBean item;
            if (currentItem != null) {
                item = (PayItemBean) currentItem.get();
            } else {
                item = null;
            }
            // The selected id is cast to String, so any other value type in that field throws
            // ClassCastException here.
            String selectedId = selectedProductId != null ? (String) selectedProductId.get() : null;
            // 0x31 leaves out a selected-id-only change, since the price, diamond and description
            // texts do not depend on the selection.
            if ((dirtyFlags & 0x31L) != 0L && item != null) {
                price = item.getPrice();
                diamond = item.getDiamond();
                desc = item.getDesc();
            } else {
                price = null;
                diamond = null;
                desc = null;
            }
            String productId;
            if (item != null) {
                productId = item.getProduct_id();
                descVipDays = item.getDesc_vip_days();
            } else {
                productId = null;
                descVipDays = null;
            }
            // the item is shown as selected when its product id is the selected one
            if (TextUtils.equals(selectedId, productId)) {
                selected = 1;
            } else {
                selected = 0;
            }
            boolean vipDaysEmpty = TextUtils.isEmpty(descVipDays);
            if (itemFlags != 0L) {
                long selectionFlags;
                long colorFlags;
                if (selected != 0) {
                    // These high bits only steer later branches within this pass; mDirtyFlags is
                    // already cleared, so they never persist.
                    selectionFlags = dirtyFlags | 0x80L | 0x800L;
                    colorFlags = 32768L;
                } else {
                    selectionFlags = dirtyFlags | 0x40L | 0x400L;
                    colorFlags = 16384L;
                }
                dirtyFlags = selectionFlags | colorFlags;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                dirtyFlags |= selected != 0 ? 512L : 256L;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                dirtyFlags |= selected != 0 ? 8192L : 4096L;
            }
            // Selected rows use the first colour resource, others the second; the raw numbers are
            // resource ids and must track the resource table.
            vipDaysColor = selected != 0 ? 2131099712 : 2131099707;
            // Selected rows draw both price and diamond text in white; unselected rows use
            // separate colour resources for each.
            priceColor = android.R.color.white;
            if (selected != 0) {
                diamondColor = android.R.color.white;
            } else {
                diamondColor = 2131099706;
            }
            if (selected == 0) {
                priceColor = 2131099709;
            }
            hasVipDays = !vipDaysEmpty;
            // The choice between the vip-days background and the plain background is carried as
            // bit 0x20000 or 0x10000 into the background code below.
            if ((dirtyFlags & 0x33L) != 0L) {
                if (hasVipDays) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            vipDaysColor = 0;
            priceColor = 0;
            selected = 0;
            hasVipDays = false;
            descVipDays = null;
            price = null;
            diamond = null;
            desc = null;
            diamondColor = 0;
        }
        // The click command is rebound only when the view model or the initial bit changes.
        buyCommand = (dirtyFlags & 0x30L) != 0L && itemViewModel != null ? itemViewModel.buyCommand : null;
        // 0x34 covers the desc visibility field, the view model and the initial pass; 0x38 below
        // does the same for recommend visibility.
        if ((dirtyFlags & 0x34L) != 0L) {
            ObservableInt descVisibility;
            if (itemViewModel != null) {
                descVisibility = itemViewModel.descVisibility;
            } else {
                descVisibility = null;
            }
            // A missing view model or field gives 0, which as a visibility value is View.VISIBLE.
            updateRegistration(2, descVisibility);
            if (descVisibility != null) {
                descVisibilityValue = descVisibility.get();
            } else {
                descVisibilityValue = 0;
            }
        } else {
            descVisibilityValue = 0;
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            ObservableInt recommendVisibility;
            if (itemViewModel != null) {
                recommendVisibility = itemViewModel.recommendVisibility;
            } else {
                recommendVisibility = null;
            }
            updateRegistration(3, recommendVisibility);
            if (recommendVisibility != null) {
                recommendVisibilityValue = recommendVisibility.get();
            } else {
                recommendVisibilityValue = 0;
            }
        } else {
            recommendVisibilityValue = 0;
        }
    } else {
        // Every view update below tests bits inside 0x3f, so when none is set these zeros are
        // never written to a view.
        vipDaysColor = 0;
        priceColor = 0;
        descVisibilityValue = 0;
        selected = 0;
        hasVipDays = false;
        buyCommand = null;
        descVipDays = null;
        price = null;
        diamond = null;
        desc = null;
        diamondColor = 0;
        recommendVisibilityValue = 0;
    }
    // Resolves the background for both possible shapes first; the one that matches hasVipDays is
    // kept.
    int vipDaysBackground = (0x20000L & dirtyFlags) != 0L ? selected != 0 ? 2131230926 : 2131230925 : 0;
    int plainBackground = (dirtyFlags & 0x10000L) != 0L ? selected != 0 ? 2131230928 : 2131230825 : 0;
    long itemFlags = dirtyFlags & 0x33L;
    if (itemFlags != 0L) {
        if (!hasVipDays) {
            vipDaysBackground = plainBackground;
        }
    } else {
        // Outside an item change the background is not applied, so 0 here is never set on the
        // view.
        vipDaysBackground = 0;
    }
    if (itemFlags != 0L) {
        // Background and all three text colours follow any 0x33 change, so a selection change
        // alone restyles the row.
        this.container.setBackgroundResource(vipDaysBackground);
        BindingAdapters.setTextColor(this.mboundView2, diamondColor);
        BindingAdapters.setTextColor(this.mboundView3, priceColor);
        BindingAdapters.setTextColor(this.mboundView4, vipDaysColor);
    }
    if ((dirtyFlags & 0x30L) != 0L) {
        BindingAdapters.onClickCommand(this.mboundView0, buyCommand, false, false);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
        // Applied only under 0x31, so a change of the selected id keeps the texts already shown.
        TextViewBindingAdapter.setText(this.mboundView2, diamond);
        TextViewBindingAdapter.setText(this.mboundView3, price);
        TextViewBindingAdapter.setText(this.mboundView4, descVipDays);
        TextViewBindingAdapter.setText(this.mboundView6, desc);
        // The same description goes into two views; which one shows follows the desc and recommend
        // visibility fields.
        TextViewBindingAdapter.setText(this.mboundView8, desc);
    }
    if ((dirtyFlags & 0x34L) != 0L) {
        // The observed int is used directly as a View visibility constant.
        this.mboundView5.setVisibility(descVisibilityValue);
    }
    if ((dirtyFlags & 0x38L) != 0L) {
        // Like the description row, a missing view model or field yields 0 here, which shows the
        // recommend row.
        this.mboundView7.setVisibility(recommendVisibilityValue);
    }
  }
}
