package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mvvm.binding.command.ClickCommand;
import app.pay.item.PayViewModel;

import com.airbnb.lottie.R;
import com.garrato.videochat.bean.UserInfoBean;
import com.garrato.videochat.widget.GradientTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import common.binding.BindingAdapters;

/**
 * Dirty bits: 0x1 is user info, 0x2 is items, 0x4 is the view model and 0x8 is the initial full
 * bind. 0x10 and 0x20 are set only in the local copy during a pass, to pick the no-date or date
 * text.
 */
public class ActivityBalanceStoreBindingImpl extends ActivityBalanceStoreBinding {

    /**
     * Maps layout view ids to slots 5 to 14 of the bindings array. Slots 1 to 4 are tagged views
     * found without this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long mDirtyFlags;
    public final RecyclerView recycleView;
    public final TextView buyButton;
    public final TextView vipTime;

    static {
        sViewsWithIds.put(2131297088, 5);
        sViewsWithIds.put(2131296601, 6);
        sViewsWithIds.put(2131296681, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(2131297233, 9);
        sViewsWithIds.put(2131297226, 10);
        sViewsWithIds.put(2131296779, 11);
        sViewsWithIds.put(2131296412, 12);
        sViewsWithIds.put(2131297167, 13);
        sViewsWithIds.put(2131297175, 14);
    }

    public ActivityBalanceStoreBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size of 15 must exceed the highest slot used (14), or the casts below fail.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private ActivityBalanceStoreBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observed fields: slot 0 is user info and slot 1 is items, matching the cases in
        // onFieldChange.
        super(bindingComponent, view, 2, (CheckBox) bindings[12], (FrameLayout) bindings[6], (ImageView) bindings[7],
                (LinearLayout) bindings[11], (View) bindings[5], (TextView) bindings[8], (TextView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[1], (GradientTextView) bindings[10],
                (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.recycleView = (RecyclerView) bindings[2];
        this.recycleView.setTag((Object) null);
        this.buyButton = (TextView) bindings[3];
        this.buyButton.setTag((Object) null);
        this.vipTime = (TextView) bindings[4];
        this.vipTime.setTag((Object) null);
        // numberView is the tagged view in slot 1, so its layout tag is cleared like the other
        // tagged views.
        this.numberView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this){
            // 0x8 passes every mask in executeBindings (0xc, 0xd, 0xe, 0xf), so the first pass
            // binds every view.
            this.mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object view, int dirtyFlag) {
        switch (index) {
            case 0: {
                return onChangeUserInfoLiveData((ObservableField) view, dirtyFlag);
            }
            case 1: {
                return onChangeItems((ObservableList) view, dirtyFlag);
            }
        }
        return false;
    }

    private boolean onChangeUserInfoLiveData(ObservableField view, int dirtyFlag) {
        // Only field id 0 marks user info dirty. Any other property id returns false and sets no
        // bit.
        if (dirtyFlag != 0) {
            return false;
        }
        synchronized (this){
            this.mDirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onChangeItems(ObservableList view, int dirtyFlag) {
        if (dirtyFlag != 0) {
            return false;
        }

        synchronized (this){
            this.mDirtyFlags |= 0x2L;
        }

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves state untouched.
        if (1 == variableId) {
            this.viewModel = ((PayViewModel)variable);
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during the bind set
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PayViewModel viewModel2 = this.viewModel;
        ItemBinding itemBinding = null;
        boolean hasVipExpireDate = false;
        ObservableList items = null;
        ClickCommand buyCommand = null;
        String vip_expire_date = null;
        String goldText = null;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xc is the view model change or the initial bind, 0xe adds items, and 0xd adds user
            // info.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (viewModel2 != null) {
                    buyCommand = viewModel2.buyCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel2 != null) {
                    itemBinding = viewModel2.itemBinding;
                    items = viewModel2.items;
                }
                // Called even with null, so the previous items observable is unregistered when the
                // view model goes away.
                updateRegistration(1, items);
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                // With no user info, gold stays 0 and the balance text is formatted with 0.
                int gold = 0;
                ObservableField userInfoLiveData = viewModel2 != null ? viewModel2.userInfoLiveData : null;
                updateRegistration(0, userInfoLiveData);
                UserInfoBean userInfoBean = userInfoLiveData != null ? (UserInfoBean) userInfoLiveData.get() : null;
                if (userInfoBean != null) {
                    gold = userInfoBean.getGold();
                    vip_expire_date = userInfoBean.getVip_expire_date();
                }
                goldText = this.numberView.getResources().getString(2131820828, Integer.valueOf(gold));
                // TextUtils.isEmpty is true for both null and "", so either one selects the
                // no-date text.
                hasVipExpireDate = !TextUtils.isEmpty(vip_expire_date);
               if ((dirtyFlags & 0xdL) != 0L) {
                   if (hasVipExpireDate) {
                       dirtyFlags |= 0x20L;
                   } else {
                       dirtyFlags |= 0x10L;
                   }
                }
            }
        }
        String vipText = null;
        if ((dirtyFlags & 0x20L) != 0L) {
            // Formatted only when a date was found, with that date as the argument.
            vipText = this.vipTime.getResources().getString(2131821111, vip_expire_date);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            if (!hasVipExpireDate) {
                vipText = this.vipTime.getResources().getString(2131820913);
            }
        } else {
            vipText = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recycleView, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.onClickCommand(this.buyButton, buyCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.vipTime, vipText);
            TextViewBindingAdapter.setText(this.numberView, goldText);
        }
    }
}
