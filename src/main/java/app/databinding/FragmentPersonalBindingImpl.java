package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.R;
import com.garrato.videochat.bean.UserInfoBean;
import com.garrato.videochat.widget.RoundCornerImageView;
import com.suke.widget.SwitchButton;

import common.binding.BindingAdapters;
import app.personal.ui.UserInfoViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the personal page to UserInfoViewModel. It observes only the userInfo field, under local
 * id 0, and accepts only variable id 1.
 */
public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {
    /**
     * Slots 1 to 5 are the views tagged for binding; these entries are the views found by id,
     * slots 6 to 19.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        // Keys are view ids and values are slots in the binds array. Each slot must stay below the
        // size 20 passed to mapBindings and must match a cast in the private constructor.
        VIEW_INDEXES.put(2131297088, 6);
        VIEW_INDEXES.put(2131296748, 7);
        VIEW_INDEXES.put(2131296732, 8);
        VIEW_INDEXES.put(2131297237, 9);
        VIEW_INDEXES.put(2131297170, 10);
        VIEW_INDEXES.put(2131297182, 11);
        VIEW_INDEXES.put(2131296772, 12);
        VIEW_INDEXES.put(2131297164, 13);
        VIEW_INDEXES.put(2131297197, 14);
        VIEW_INDEXES.put(R.id.line1, 15);
        VIEW_INDEXES.put(2131296995, 16);
        VIEW_INDEXES.put(2131297095, 17);
        VIEW_INDEXES.put(2131297187, 18);
        VIEW_INDEXES.put(2131297236, 19);
    }

    public final NestedScrollView mScrollRoot;
    public final TextView mIncomeView;
    /**
     * Bits 0x1 userInfo, 0x2 viewModel, 0x4 initial bind; 0x8 and 0x10 record the level branch
     * only inside e.
     */
    public long mDirtyFlags = -1L;

    public FragmentPersonalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the binds array size, so slots run from 0 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_INDEXES));
    }

    private FragmentPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // The 1 is the single observed field, userInfo, id 0.
        super(bindingComponent, root, 1, (RoundCornerImageView) binds[1], (ImageView) binds[8],
                (ImageView) binds[7], (View) binds[15], (View) binds[12], (LinearLayout) binds[4],
                (RelativeLayout) binds[16], (View) binds[6], (SwitchButton) binds[17], (TextView) binds[13],
                (RelativeLayout) binds[10], (TextView) binds[11], (TextView) binds[18], (TextView) binds[14],
                (TextView) binds[3], (TextView) binds[2], (TextView) binds[19], (TextView) binds[9]);
        // Clears the layout tag used to locate this view during mapping.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.mScrollRoot = (NestedScrollView) binds[0];
        this.mScrollRoot.setTag(null);
        this.mIncomeView = (TextView) binds[5];
        this.mIncomeView.setTag(null);
        this.thirdText.setTag(null);
        this.fourText.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 alone satisfies the 0x7 mask, so the first pass binds every view.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits instead of adding to them. Nothing is lost, because
            // 0x4 alone passes the 0x7 mask.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // Any other id returns false and leaves viewModel unchanged.
        if (1 == variable) {
            // The new model's userInfo is not observed yet; the next executeBindings registers it
            // under id 0.
            this.viewModel = (UserInfoViewModel) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a change made during this pass sets
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once after the flags are taken. A setVariable after this point sets
        // 0x2 again and schedules another pass.
        final UserInfoViewModel model = viewModel;
        
        java.lang.String viewModelUserInfoNickname = null;
        java.lang.String viewModelUserInfoAvatar = null;
        java.lang.String incomeLabel = null;
        java.lang.String goldLabel = null;
        // True only when user_level equals 3; it shows contentLayout.
        boolean viewModelUserInfoUserLevelIs3 = false;
        // Any of the three low bits triggers both the reads and the writes below.
        if ((0x7L & dirtyFlags) != 0) {
            // 监听模型类的字段
            ObservableField userInfoField = model != null ? model.getUserInfo() : null;
            // Registering null releases the observer on the previous model's field.
            updateRegistration(0, userInfoField);
            // A missing holder or value leaves nickname and avatar null and the counts at 0.
            UserInfoBean userInfoBean = (userInfoField != null) ? (UserInfoBean) userInfoField.get() : null;
            // 没有用户信息时按 0 显示
            int viewModelUserInfoTodayIncome = 0;
            int viewModelUserInfoGold = 0;
            if (userInfoBean != null) {
                // read UserInfoBean user level
                viewModelUserInfoUserLevelIs3 = (userInfoBean.getUser_level()) == (3);
                // read UserInfoBean today income
                viewModelUserInfoTodayIncome = userInfoBean.getToday_income();
                // read UserInfoBean gold
                viewModelUserInfoGold = userInfoBean.getGold();
                // read UserInfoBean nickname
                viewModelUserInfoNickname = userInfoBean.getNickname();
                // read UserInfoBean avatar
                viewModelUserInfoAvatar = userInfoBean.getAvatar();
            }
            // The labels are formatted even with no user, so a 0 income still shows, for example
            // as the format filled with 0.
            incomeLabel = mIncomeView.getResources().getString(2131820829, viewModelUserInfoTodayIncome);
            // thirdText is used only to reach the string resources.
            goldLabel = thirdText.getResources().getString(2131820903, viewModelUserInfoGold);
            // These bits are set only in the local copy and nothing later reads them.
            if ((dirtyFlags != 0)) {
                if (viewModelUserInfoUserLevelIs3) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // This uses the same mask as the reads, so views are written only with values read in this
        // pass.
        if ((0x7L & dirtyFlags) != 0) {
            // A null url falls back to the given placeholder resource.
            BindingAdapters.loadImage(this.avatar, viewModelUserInfoAvatar, 2131623942);
            // container is the same view as contentLayout.
            BindingAdapters.setVisible(this.container, viewModelUserInfoUserLevelIs3);
            TextViewBindingAdapter.setText(this.mIncomeView, incomeLabel);
            TextViewBindingAdapter.setText(this.thirdText, goldLabel);
            // fourText receives the nickname, or null when there is no user.
            TextViewBindingAdapter.setText(this.fourText, viewModelUserInfoNickname);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isDataBindingLifeCircle = false;
        // Only local field 0 is registered; any other id returns false.
        switch (localFieldId) {
            case 0: {
                isDataBindingLifeCircle = onChangeViewModelFieldUserInfo((ObservableField) object, fieldId);
                break;
            }
        }
        return isDataBindingLifeCircle;
    }
	/**
	 * ObservableField.set reports property id 0. Only that id marks userInfo dirty, and any other
	 * id sets no bit.
	 */
	private boolean onChangeViewModelFieldUserInfo(ObservableField  object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the initial 0x4 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
