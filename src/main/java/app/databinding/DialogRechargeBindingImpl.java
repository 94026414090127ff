package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.videochat.bean.UserInfoBean;

import app.pay.item.PayViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import common.binding.BindingAdapters;
import mvvm.binding.command.ClickCommand;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for the recharge dialog: a recycler list of pay items, a gold count title and a clickable
 * count text, all from a PayViewModel.
 */
public class DialogRechargeBindingImpl extends DialogRechargeBinding {

    /**
     * Starts as all ones, but the constructor sets it to 8 before the first bind, so
     * hasPendingBindings is true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public DialogRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No untagged ids, so the map is null; four slots are the root and three tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // The views are mapped once and then handed to the base constructor.
    private DialogRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-field count: items at slot 0 and userInfoLiveData at slot 1. Array
        // slots 1 to 3 must hold a RecyclerView and two TextViews in that order, or the casts
        // throw.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already read the view tags, so they are cleared here.
        this.rootLayout.setTag(null);

        this.recyclerList.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);

        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 3 (8) is the "rebind everything" flag; bits 0 and 1 are the two observed fields
            // and bit 2 a new view model.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public final ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 8 instead of OR-ing it in, so pending single bits are dropped. Bit 8
            // alone passes every mask in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (PayViewModel) variable;
            synchronized (this) {
                // Bit 2 dirties every expression, since they all read the view model.
                mDirtyFlags |= 4L;
            }
            // Tells observers of this binding that variable 1 changed.
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A change during this pass sets bits
            // again for the next one.
            mDirtyFlags = 0;
        }

        PayViewModel viewModel = this.viewModel;
        ClickCommand viewModelBuyCommand;
        ObservableList viewModelItems;
        ItemBinding viewModelItemBinding;
        String goldCountText;
        // Bit 0: items, bit 1: userInfoLiveData, bit 2: viewModel, bit 3: everything.
        if ((0xfL & dirtyFlags) != 0) {
            // read viewModel.buyCommand
            viewModelBuyCommand = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.buyCommand : null;
            // 0xd is bits 0, 2 and 3: the list rebinds when items change, the model is replaced or
            // everything is dirty.
            if ((dirtyFlags & 0xdL) != 0) {
                // A null view model passes a null list and a null item binding to setAdapter.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                } else {
                    viewModelItems = null;
                    viewModelItemBinding = null;
                }
                // Registered as local field 0; onFieldChange case 0 casts it back to
                // ObservableList.
                updateRegistration(0, viewModelItems);
            } else {
                viewModelItems = null;
                viewModelItemBinding = null;
            }
            // 0xe is bits 1, 2 and 3. A change to the items alone leaves the title untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField viewModelUserInfoLiveData;
                if (viewModel != null) {
                    // read viewModel.userInfoLiveData
                    viewModelUserInfoLiveData = viewModel.userInfoLiveData;
                } else {
                    viewModelUserInfoLiveData = null;
                }
                // Registering at slot 1 makes onFieldChange case 1 fire when the user info field
                // is set. Registering null drops the old listener.
                updateRegistration(1, viewModelUserInfoLiveData);

                UserInfoBean userInfoLiveDataValue;
                if (viewModelUserInfoLiveData != null) {
                    userInfoLiveDataValue = (UserInfoBean) viewModelUserInfoLiveData.get();
                } else {
                    userInfoLiveDataValue = null;
                }

                // A missing user counts as 0 gold, so the title still shows a formatted count
                // rather than staying empty.
                int userInfoLiveDataValueGold = userInfoLiveDataValue != null ? userInfoLiveDataValue.getGold() : 0;
                // The gold count is the format argument of the string resource. For example, 250
                // gold is passed as Integer 250.
                goldCountText = this.titleText.getResources().getString(2131820828, Integer.valueOf(userInfoLiveDataValueGold));
            } else {
                goldCountText = null;
            }
        } else {
            viewModelBuyCommand = null;
            goldCountText = null;
            viewModelItemBinding = null;
            viewModelItems = null;
        }
        if ((0xdL & dirtyFlags) != 0) {
            // itemBinding and items are read together, so the adapter never gets a list paired
            // with another model's item binding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((0xeL & dirtyFlags) != 0) {
            // The gold count goes into titleText while the title command goes onto countText.
            TextViewBindingAdapter.setText(this.titleText, goldCountText);
        }
        // 0xc is bits 2 and 3. The click command is rebound only when the model is replaced or on
        // a full bind, never on a field change.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.countText, viewModelBuyCommand, false, false);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoLiveData((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        // Only field id 0 (the whole value) is treated as a change; other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserInfoLiveData(ObservableField ViewModelUserInfoLiveData, int fieldId) {
        // Same rule as the items handler: only field id 0 sets bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial 8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
