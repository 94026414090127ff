package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import common.binding.BindingAdapters;
import mvvm.binding.command.ClickCommand;
import app.viewmodel.blacklist.BlacklistItemViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Row binding for a blacklist entry. It observes itemLiveData as local id 0 and selected as local
 * id 1 of the item view model.
 */
public class ItemBlacklistBindingImpl extends ItemBlacklistBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        // The divider is the only view found by id, so its slot 4 must stay below the size 5 used
        // in mapBindings.
        VIEW_INDEXES.put(2131297292, 4);
    }

    public final ConstraintLayout mRoot;
    /**
     * Bits 0x1 itemLiveData, 0x2 selected, 0x4 viewModel, 0x8 initial bind.
     */
    public long mDirtyFlags = -1L;

    public ItemBlacklistBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }

    private ItemBlacklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Views 1 to 3 are tagged for binding; the divider in slot 4 is found by id. The 2 covers
        // field ids 0 and 1.
        super(bindingComponent, root, 2, (CircleImageView) binds[1], (TextView) binds[2],
                (ImageView) binds[3], (View) binds[4]);
        this.mAvatarView.setTag(null);
        this.mNameView.setTag(null);
        this.mSelectedIcon.setTag(null);
        this.mRoot = (ConstraintLayout) binds[0];
        this.mRoot.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 is in every mask in e, so the first pass binds all views.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits with the initial bit, which lies in every mask, so the
            // next pass rebinds all views.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // Any other id returns false and leaves mViewModel unchanged.
        if (1 == variable) {
            this.mViewModel = (BlacklistItemViewModel) variableValue;
            synchronized (this) {
                // 0x4 lies in the 0xd, 0xe and 0xc masks, so a new model rereads the item, the
                // selection and the command.
                mDirtyFlags |= 0x4L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset together so that a concurrent change lands in the next
            // pass.
            mDirtyFlags = 0;
        }
        final BlacklistItemViewModel model = mViewModel;
        
        Boolean viewModelSelected = null;
        java.lang.String viewModelItemDataNickname = null;
        java.lang.String viewModelItemDataAvatarurl = null;
        ClickCommand mViewModelOpenProfileCommand = null;
        if ((0xfL & dirtyFlags) != 0) {
            // 0xd = itemLiveData + viewModel + initial; the selection bit alone does not reread
            // the item.
            if ((dirtyFlags & 0xdL) != 0) {
                // 监听条目数据字段
                ObservableField object = model != null ? model.getItemLiveData() : null;
                // Registering null releases the observer on the previous model's item field.
                updateRegistration(0, object);
                // A missing item leaves nickname and avatar null and the placeholder shows.
                ContactItemBean itemData = (object != null) ? (ContactItemBean) object.get() : null;

                if (itemData != null) {
                    viewModelItemDataNickname = itemData.getNickname();
                    viewModelItemDataAvatarurl = itemData.getAvatarurl();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // 监听选中状态字段
                ObservableField selected = model != null ? model.selected : null;
                // Registering null releases the observer on the previous model's selected field.
                updateRegistration(1, selected);
                viewModelSelected = (selected != null) ? (Boolean) selected.get() : null;
            }
            // 0xc means the command changes only with the view model or on the first bind; with no
            // model it stays null.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                mViewModelOpenProfileCommand = model.openProfileCommand;
            }
        }
        // The masks here repeat the read masks, so each view is written only when its values were
        // read in this pass.
        if ((0xdL & dirtyFlags) != 0) {
            BindingAdapters.loadImage(this.mAvatarView, viewModelItemDataAvatarurl, 2131230930);
            TextViewBindingAdapter.setText(this.mNameView, viewModelItemDataNickname);
        }
        if ((0xeL & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.mSelectedIcon, viewModelSelected);
        }
        if ((0xcL & dirtyFlags) != 0) {
            // The command is attached to the whole row.
            BindingAdapters.onClickCommand(this.mRoot, mViewModelOpenProfileCommand, false, false);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isDataBindingLifeCircle = false;
        // These cases match the ids given to updateRegistration: 0 for the item and 1 for the
        // selection.
        switch (localFieldId) {
            case 0: {
                isDataBindingLifeCircle = onChangeViewModelFieldItemLiveData((ObservableField) object, fieldId);
                break;
            }
            case 1: {
                isDataBindingLifeCircle = onChangeViewModelFieldSelected((ObservableField) object, fieldId);
                break;
            }
        }
        return isDataBindingLifeCircle;
    }
	/**
	 * Only fieldId 0 counts as a change to the item; any other id returns false and sets no flag.
	 */
	private boolean onChangeViewModelFieldItemLiveData(ObservableField  object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
	/**
	 * 0x2 lies only in the 0xe mask, so a selection change updates only the icon.
	 */
	private boolean onChangeViewModelFieldSelected(ObservableField  object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the initial 0x8 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
