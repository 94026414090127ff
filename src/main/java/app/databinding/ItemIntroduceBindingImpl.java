package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.bean.IntroduceItemBean;
import com.garrato.videochat.widget.RoundCornerImageView;

import app.discovery.dialog.IntroduceItemViewModel;
import mvvm.binding.command.ClickCommand;
import common.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Item row showing avatar, status icon, name and an age line from the model's observable item
 * data.
 */
public class ItemIntroduceBindingImpl extends ItemIntroduceBinding {

    // bit 0: itemData changed, bit 1: model changed, bit 2: initial bind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final RoundCornerImageView avatarView;
    public final ImageView statusIcon;
    public final TextView nameView;
    public final TextView descView;

    public ItemIntroduceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views and no id table, so all are bound by tag in order 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observable item data of the model.
        super(bindingComponent, root, 1
            );
        // Slot 0 is the row layout. The click command is bound to it, so the whole row takes the
        // click.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (RoundCornerImageView) bindings[1];
        this.avatarView.setTag(null);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.descView = (TextView) bindings[4];
        this.descView.setTag(null);
        // This lets the library find the binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Marks the initial bind so every branch in the execute pass runs once.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 0x4 is enough, because both masks used, 0x7 and 0x6, contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. Any other id leaves the model unchanged and returns
        // false.
        if (1 == variableId) {
            // Setting the model flags bit 0x2, which refreshes both the item views and the click
            // command.
            this.model = (IntroduceItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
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
        boolean changed = false;
        // Only local field 0, the model's item data, is registered, so every other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField modelItemData = (ObservableField) object;
        // Field id 0 means the whole value was replaced. Any other id marks nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock so changes arriving during execution schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntroduceItemViewModel model = this.model;
        String modelItemDataNickname = null;
        String modelItemDataCover = null;
        String descText = null;
        ClickCommand modelClickCommand = null;
        // Status defaults to 0, so with no bean the status-0 icon is still set.
        int modelItemDataStatus = 0;

        // Mask 0x7 means item, model or initial bind; any of them re-reads the item data.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField modelItemData = null;
            // A null model passes null to updateRegistration, which drops the listener on any
            // earlier item data.
            if (model != null) {
                modelItemData = model.itemData;
            }
            // Re-registers the listener on the current item data so later changes to it mark bit
            // 0x1.
            updateRegistration(0, modelItemData);

            IntroduceItemBean modelItemDataBean = null;
            if (modelItemData != null) {
                modelItemDataBean = (IntroduceItemBean) modelItemData.get();
            }

            int modelItemDataAge = 0;
            if (modelItemDataBean != null) {
                modelItemDataNickname = modelItemDataBean.getNickname();
                modelItemDataAge = modelItemDataBean.getAge();
                modelItemDataStatus = modelItemDataBean.getStatus();
                modelItemDataCover = modelItemDataBean.getCover();
            }
            // With no bean the age stays 0, so the text is still formatted, with 0.
            descText = descView.getResources().getString(2131820829, Integer.valueOf(modelItemDataAge));
        }
        // The click command depends only on the model, so an item change alone does not rebind it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                modelClickCommand = model.clickCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model gives a null command, which is passed to the click adapter as it is.
            BindingAdapters.onClickCommand(this.rootLayout, modelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null cover still goes to the loader along with the fallback resource.
            BindingAdapters.loadImage(this.avatarView, modelItemDataCover, 2131624068);
            // only status 0 and 1 have an icon; any other value leaves the image as it is
            if (modelItemDataStatus == 0) {
                this.statusIcon.setImageResource(2131624023);
            } else if (modelItemDataStatus == 1) {
                this.statusIcon.setImageResource(2131624022);
            }
            // With no bean the nickname is null, which replaces any name left from an earlier
            // item.
            TextViewBindingAdapter.setText(this.nameView, modelItemDataNickname);
            TextViewBindingAdapter.setText(this.descView, descText);
        }
    }
}
