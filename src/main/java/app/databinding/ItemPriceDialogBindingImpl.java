package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.bean.PayItemBean;
import com.tencent.qcloud.tim.uikit.R;

import app.pay.item.PayItemCell;
import mvvm.binding.command.ClickCommand;
import common.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

/**
 * Binds one purchase option row: diamond amount, price, an optional VIP-days line, a
 * selected/unselected look, and a click command. The dirty bits are 1 for payItem.selectedItem changing, 2
 * for payItem.selectedProductId changing, 4 for the payItem variable being replaced, and 8 for the
 * initial full bind.
 */
public class ItemPriceDialogBindingImpl extends ItemPriceDialogBinding
{
    /**
     * Slot 1 of the mapped views is the backgroundLayout kept by the base class, so only slots 0,
     * 2, 3 and 4 are held here.
     */
    public final RelativeLayout container;
    public final TextView diamondText;
    public final TextView priceText;
    public final TextView descText;
    /**
     * Starts with every bit set, and the constructor then narrows it to 8. Any bit other than 0
     * makes k() report pending bindings.
     */
    public long dirtyFlags = -1L;

    public ItemPriceDialogBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The 5 is the number of bound views, held in slots 0 to 4 of the returned array. The null
        // means no views are looked up by id outside the layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemPriceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 2 is the number of observed fields, local ids 0 and 1, which x() routes to the item
        // and selectedProductId handlers.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1]);

        // Clears the layout tag that mapBindings used to locate this view.
        backgroundLayout.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.diamondText = (TextView) bindings[2];
        this.diamondText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.descText = (TextView) bindings[4];
        this.descText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this)
        {
            // Bit 8 on its own still passes every 0xf, 0xd and 0xc test in e(), so the first bind
            // sets text, colours, visibility and the click command.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 8 rather than adding to them; 8 alone passes every
            // group test, so nothing pending is skipped.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Only variable id 1 (payItem) is accepted. Any other id returns false and changes no
        // state.
        boolean variableSet = true;
        if (1 == variableId)
        {
            payItem = (PayItemCell) variable;
            synchronized (this)
            {
                // Bit 4 alone triggers every group in e(). A new payItem means the item, the
                // selection and the click command are all read again.
                dirtyFlags |= (long) 4;
            }
            // Tells property listeners that variable id 1 changed before the rebind is scheduled.
            notifyPropertyChanged(1);

            requestRebind();
            return true;
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot given to N() in e(): 0 for payItem.selectedItem, 1 for
        // payItem.selectedProductId.
        switch (localFieldId)
        {
            case 0:
                return onChangePayItemItem((ObservableField) object, fieldId);
            case 1:
                return onChangePayItemSelectedProductId((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangePayItemItem(ObservableField item, int fieldId)
    {
        // Only field id 0, the field's whole value, marks the binding dirty. Any other property id
        // is ignored and returns false.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= (long) 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePayItemSelectedProductId(ObservableField selectedProductId, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= (long) 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings()
    {
        // Takes the flags and clears them under the lock, so a change that arrives while this pass
        // is running sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults reach a view only if a group test passes, and every group needs a bit
        // inside 0xf, so with no bits nothing is written.
        int payItemIsSelectedItemViewBgAndroidColorWhiteViewBgDrawablePayItemSelectItemBgAndroidColorGrayDd2c2ViewBgDrawablePayItemUnselectItemBg = 0;
        int payItemIsSelectedTextCenterDiamondTextDiamondTextColorAndroidColorGrayB77ColorAndroidColorWhite = 0;
        int payItemIsSelectedDiamondTextColorAndroidColorGray2ffColorAndroidColorWhite = 0;
        PayItemCell payItem = this.payItem;
        boolean payItemHasVipDays = false;
        String payItemPrice = null;
        String payItemDescVipDays = null;
        String payItemDiamond = null;
        ObservableField payItemItem = null;
        ObservableField payItemSelectedProductId = null;
        PayItemBean payItemItemGet = null;
        String payItemSelectedProductIdGet = null;
        ClickCommand payItemClickCommand = null;
        boolean payItemIsSelected = false;

        if ((dirtyFlags & 0xfL) != 0)
        {
            if (payItem != null)
            {
                // read payItem.selectedItem
                payItemItem = payItem.getSelectedItem();
                // read payItem.selectedProductId
                payItemSelectedProductId = payItem.selectedProductId;
            }
            // Re-registers both observed fields on every pass. A null field, for example when
            // payItem is null, drops the listener for that slot.
            updateRegistration(0, payItemItem);
            updateRegistration(1, payItemSelectedProductId);

            if (payItemItem != null)
            {
                // The stored value is cast to PayItemBean, so any other type in that field throws
                // ClassCastException.
                payItemItemGet = (PayItemBean) payItemItem.get();
            }
            if (payItemSelectedProductId != null)
            {
                payItemSelectedProductIdGet = (String) payItemSelectedProductId.get();
            }

            // 0xd is bits 1, 4 and 8. A change to the selected product alone (bit 2) leaves the
            // texts as they are.
            if ((dirtyFlags & 0xdL) != 0)
            {
                // With no item, price, diamond and VIP-days text stay null and the VIP-days line
                // counts as empty.
                if (payItemItemGet != null)
                {
                    // read payItem.selectedItem.price
                    payItemPrice = payItemItemGet.getPrice();
                    // read payItem.selectedItem.desc_vip_days
                    payItemDescVipDays = payItemItemGet.getDesc_vip_days();
                    // read payItem.selectedItem.diamond
                    payItemDiamond = payItemItemGet.getDiamond();
                }

                // read !empty(payItem.selectedItem.desc_vip_days)
                payItemHasVipDays = !TextUtils.isEmpty(payItemDescVipDays);
            }

            // text comparison of the selected id and the item's product_id
            payItemIsSelected = TextUtils.equals(payItemSelectedProductIdGet, payItemItemGet != null ? payItemItemGet.getProduct_id() : null);
            // These higher bits are set after the early groups have already run, and no later test
            // in this pass checks for them.
            if((dirtyFlags & 0xfL) != 0) {
                if(payItemIsSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                if(payItemIsSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // The ternaries pick a background and two text colours by selection state. Selected
            // rows use white for both texts.
            payItemIsSelectedItemViewBgAndroidColorWhiteViewBgDrawablePayItemSelectItemBgAndroidColorGrayDd2c2ViewBgDrawablePayItemUnselectItemBg = payItemIsSelected ? 2131230928 : 2131230825;
            payItemIsSelectedTextCenterDiamondTextDiamondTextColorAndroidColorGrayB77ColorAndroidColorWhite = payItemIsSelected ? android.R.color.white : 2131099705;
            payItemIsSelectedDiamondTextColorAndroidColorGray2ffColorAndroidColorWhite = payItemIsSelected ? android.R.color.white : 2131099708;

            // 0xc is bits 4 and 8, so the click command is read again only when payItem is
            // replaced or on the first bind.
            if ((dirtyFlags & 0xcL) != 0 && payItem != null)
            {
                // read payItem.buyCommand
                payItemClickCommand = payItem.buyCommand;
            }
        }
        // For example, a selection change alone gives flags 0x2: this passes 0xf, so background
        // and colours update, while 0xd and 0xc fail, so texts and click stay.
        if ((dirtyFlags & 0xfL) != 0)
        {
            backgroundLayout.setBackgroundResource(payItemIsSelectedItemViewBgAndroidColorWhiteViewBgDrawablePayItemSelectItemBgAndroidColorGrayDd2c2ViewBgDrawablePayItemUnselectItemBg);
            BindingAdapters.setTextColor(this.diamondText, payItemIsSelectedTextCenterDiamondTextDiamondTextColorAndroidColorGrayB77ColorAndroidColorWhite);
            BindingAdapters.setTextColor(this.priceText, payItemIsSelectedDiamondTextColorAndroidColorGray2ffColorAndroidColorWhite);
        }
        if ((dirtyFlags & 0xcL) != 0)
        {
            // A null payItem passes a null command, which is still handed to the adapter when bit
            // 4 or 8 is set.
            BindingAdapters.onClickCommand(this.container, payItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0)
        {
            TextViewBindingAdapter.setText(this.diamondText, payItemDiamond);
            TextViewBindingAdapter.setText(this.priceText, payItemPrice);
            TextViewBindingAdapter.setText(this.descText, payItemDescVipDays);
            // The VIP-days line is shown only when the text is non-empty. A null item leaves every
            // text null and hides that line.
            BindingAdapters.setVisible(this.descText, payItemHasVipDays);
        }
    }
}
