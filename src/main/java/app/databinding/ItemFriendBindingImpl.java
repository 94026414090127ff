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
import app.friend.FriendItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

/**
 * Binding for a contact row. Dirty bits: 1 item bean, 2 selection, 4 view model, 8 initial. Mask
 * 13 is bean, view model and initial; mask 14 is selection, view model and initial; mask 12 is
 * view model and initial.
 */
public class ItemFriendBindingImpl extends ItemFriendBinding {
    /**
     * This table is shared by every instance. It maps one view id to bindings slot 4 for
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    // bit 0: item bean changed, bit 1: selection changed, bit 2: view model set, bit 3: initial rebind
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        // Only slot 4, the divider, is found by id; slots 0 to 3 are found by tag.
        sparseArray.put(2131297292, 4);
    }

    public ItemFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 the root layout, 1 the avatar, 2 the name, 3 the selection icon
        // and 4 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ItemFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 the item bean, 1 the selection.
        super(bindingComponent, root, 2, (CircleImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (View) bindings[4]);
        // All bits stay set while the fields are assigned. The value 8 below then narrows them to
        // the initial-rebind bit.
        this.dirtyFlags = -1L;
        // Tags were needed only to find these views in mapBindings, so they are cleared once the
        // views are held. The divider was found by id and keeps its tag.
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.selectedIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // This lets the library find the binding from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 is in masks 13, 14 and 12, so the first rebind sets every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing into them, because 8 already falls in
            // masks 13, 14 and 12.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model's id is accepted. Any other id leaves viewModel unchanged and
        // returns false.
        if (1 != variableId) {
            return false;
        }
        this.viewModel = (FriendItemViewModel) variable;
        synchronized (this) {
            // Bit 4 sits in all three masks, so a new view model refreshes every view.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        String nickname;
        String avatarurl;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change flagged during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FriendItemViewModel friendItemViewModel = this.viewModel;
        ObservableField<Boolean> observableBoolean = null;
        // A bean change alone (bit 1) refreshes only avatar and name, not selection or click.
        long j = 13 & dirtyFlags;
        Boolean selected = null;
        if (j != 0) {
            ObservableField<ContactItemBean> observableField = friendItemViewModel != null ? friendItemViewModel.itemBean : null;
            // Observes the bean field, or stops observing when the view model is null.
            updateRegistration(0, observableField);
            ContactItemBean bean = observableField != null ? observableField.get() : null;
            // A null bean gives a null name and url, so the row is cleared rather than left with
            // old data.
            if (bean != null) {
                nickname = bean.getNickname();
                avatarurl = bean.getAvatarurl();
            } else {
                avatarurl = null;
                nickname = null;
            }
        } else {
            avatarurl = null;
            nickname = null;
        }
        // A selection change alone (bit 2) refreshes only the gender icon state.
        long j2 = dirtyFlags & 14;
        if (j2 != 0) {
            if (friendItemViewModel != null) {
                observableBoolean = friendItemViewModel.selected;
            }
            // Registration slot 1 follows the view model's selection field. Passing null stops
            // observing the old field.
            updateRegistration(1, observableBoolean);
            // A null view model or a null field gives a null selection, which is passed to
            // setSelected as it is.
            selected = observableBoolean != null ? observableBoolean.get() : null;
        }
        long j3 = dirtyFlags & 12;
        ClickCommand command = null;
        // A null view model leaves the command null, so the row's click binding is replaced with
        // null.
        if (j3 != 0 && friendItemViewModel != null) {
            command = friendItemViewModel.clickCommand;
        }
        if (j != 0) {
            // Loads the avatar url, with a drawable resource passed for when no image is shown.
            BindingAdapters.loadImage(this.avatarView, avatarurl, 2131230930);
            TextViewBindingAdapter.setText(this.nameText, nickname);
        }
        if (j2 != 0) {
            BindingAdapters.setSelected(this.selectedIcon, selected);
        }
        if (j3 != 0) {
            // The click is bound to the whole row, not only the avatar.
            BindingAdapters.onClickCommand(this.rootLayout, command, false, false);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 is the bean and 1 is the
        // selection.
        switch (localFieldId) {
            case 0:
                // Bean field id 0 marks bit 1.
                ObservableField itemBean = (ObservableField) object;
                // Field id 0 is an ObservableField's whole-value change. Other ids mark nothing
                // and return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                // Selection field id 0 marks bit 2.
                ObservableField selected = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
