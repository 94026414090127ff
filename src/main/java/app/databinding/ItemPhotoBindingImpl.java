package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.R;
import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.widget.RoundCornerImageView;

import app.anchor.dialog.LockedPhotoItem;
import common.binding.BindingAdapters;
import mvvm.binding.command.ClickCommand;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for one locked-photo tile; visibility of the icon, container, title and subtitle follows
 * the photo's status and view status.
 */
public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    /**
     * Maps the cornerImage id to slot 6 for mapBindings. That view is found by id, not by tag.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.cornerImage, 6);
    }

    public long mDirtyFlags = -1L;

    public ItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 root, 1 photo, 2 container, 3 subtitle, 4 title, 5 icon and 6
        // cornerImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private ItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 are tagged views; slot 6 is the cornerImage id from sViewIds.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (LinearLayout) bindings[6], (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Tags are cleared only on views found by tag. Slot 6 was found by id and keeps its tag.
        this.iconView.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.photoView = (RoundCornerImageView) bindings[1];
        this.photoView.setTag(null);

        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 (4) is the "rebind everything" flag here; bit 1 means the item was replaced
            // and bit 0 that observablePhoto changed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public final RelativeLayout rootLayout;

    public final RoundCornerImageView photoView;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, since both mask 0x7 and mask 0x6 contain it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Other ids return false and leave data unchanged.
        if (1 == variableId) {
            this.data = (LockedPhotoItem) variable;
            synchronized (this) {
                // Bit 2 lies in both masks, so a new item refreshes both the views and the click
                // command.
                mDirtyFlags |= 2L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LockedPhotoItem data = this.data;
        // Every value in this pass is derived from the photo, so any of the three dirty bits
        // recomputes all of them.
        long photoDirtyFlags = dirtyFlags & 7L;
        boolean viewStatusIsZero;
        boolean viewStatusIsTwo;
        boolean photoIsUnlocked;
        boolean photoIsLocked;
        String unlockCountText;
        boolean iconVisible;
        ClickCommand dataClickCommand;
        String dataObservablePhotoImage;
        if (photoDirtyFlags != 0) {
            ObservableField dataObservablePhoto;
            if (data != null) {
                // read data.observablePhoto
                dataObservablePhoto = data.observablePhoto;
            } else {
                dataObservablePhoto = null;
            }
            // Slot 0 follows the current observablePhoto. Passing null drops the old listener, so
            // a replaced item no longer marks this binding.
            updateRegistration(0, dataObservablePhoto);

            AnchorInfoBean.LockPhoto dataObservablePhotoGet;
            if (dataObservablePhoto != null) {
                dataObservablePhotoGet = (AnchorInfoBean.LockPhoto) dataObservablePhoto.get();
            } else {
                dataObservablePhotoGet = null;
            }

            int photoCount;
            int photoViewStatus;
            int photoStatus;
            if (dataObservablePhotoGet != null) {
                photoCount = dataObservablePhotoGet.getCount();
                photoViewStatus = dataObservablePhotoGet.getView_status();
                photoStatus = dataObservablePhotoGet.getStatus();
                dataObservablePhotoImage = dataObservablePhotoGet.getImage();
            } else {
                // With no photo every number falls back to 0, which makes the view status read as
                // 0 and the photo as locked.
                photoStatus = 0;
                photoViewStatus = 0;
                dataObservablePhotoImage = null;
                photoCount = 0;
            }

            // The unlock count is formatted into a string resource, e.g. a count of 3 fills the
            // resource's placeholder with 3.
            unlockCountText = subtitleView.getResources().getString(2131820789, Integer.valueOf(photoCount));

            viewStatusIsZero = photoViewStatus == 0;
            viewStatusIsTwo = photoViewStatus == 2;
            photoIsUnlocked = photoStatus == 1;
            if (photoDirtyFlags != 0) {
                // These higher bits only record which branch each condition took during this pass;
                // they are never stored back into mDirtyFlags.
                dirtyFlags |= viewStatusIsZero ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewStatusIsTwo ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (photoIsUnlocked) {
                    dirtyFlags |= 0x10L | 0x400L;
                } else {
                    dirtyFlags |= 0x8L | 0x200L;
                }
            }
            photoIsLocked = !photoIsUnlocked;
            // Both branches give the same iconVisible. Only the click command needs bit 1 or 2 and
            // a non-null data; on a photo-only change it stays null and goes unbound, since the
            // click binding needs mask 0x6.
            if ((dirtyFlags & 0x6L) != 0 && data != null) {
                // read data.clickCommand
                dataClickCommand = data.clickCommand;
                // The corner icon is shown only for view status 2.
                iconVisible = viewStatusIsTwo;
            } else {
                iconVisible = viewStatusIsTwo;
                dataClickCommand = null;
            }
        } else {
            // With none of bits 0 to 2 set, neither view block below runs, so these defaults never
            // reach a view.
            iconVisible = false;
            dataClickCommand = null;
            viewStatusIsZero = false;
            photoIsLocked = false;
            unlockCountText = null;
            photoIsUnlocked = false;
            viewStatusIsTwo = false;
            dataObservablePhotoImage = null;
        }

        // This equals photoDirtyFlags, because the branch bits added above start at 0x8 and lie
        // outside 7.
        long bindDirtyFlags = dirtyFlags & 7L;
        boolean containerVisible;
        if (bindDirtyFlags != 0) {
            // The container is shown only when the view status is neither 0 nor 2.
            if (viewStatusIsZero) {
                // Reusing viewStatusIsTwo as "status is 0 or 2" happens after iconVisible was
                // taken, so the icon still means status 2 only.
                viewStatusIsTwo = true;
            }
            if (bindDirtyFlags != 0) {
                dirtyFlags |= viewStatusIsTwo ? 0x100L : 0x80L;
            }
            // Example: view status 1 shows the container, 0 or 2 hides it.
            containerVisible = !viewStatusIsTwo;
        } else {
            containerVisible = false;
        }

        if ((0x7L & dirtyFlags) != 0) {
            // For example, view status 2 shows the icon and hides the container, while status 1
            // hides the icon and shows the container.
            BindingAdapters.setVisible(this.iconView, iconVisible);
            BindingAdapters.loadImage(this.photoView, dataObservablePhotoImage, 2131623937);
            BindingAdapters.setVisible(this.container, containerVisible);
            // Title and subtitle swap with invisible rather than gone, so the tile keeps its
            // layout when the lock status changes.
            BindingAdapters.setVisibleOrInvisible(this.titleView, photoIsLocked);
            // With no photo the count is 0 and the text is still set, but the subtitle is
            // invisible because status 0 reads as locked.
            TextViewBindingAdapter.setText(this.subtitleView, unlockCountText);
            BindingAdapters.setVisibleOrInvisible(this.subtitleView, photoIsUnlocked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is bits 1 and 2: the click command only changes with a new item or a full
            // rebind, not when the photo value changes.
            BindingAdapters.onClickCommand(this.rootLayout, dataClickCommand, false, false);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, observablePhoto, is registered. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObservablePhoto((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataObservablePhoto(ObservableField DataObservablePhoto, int fieldId) {
        // Field id 0 is the ObservableField's whole-value change. It marks bit 0, which the 0x7
        // mask picks up on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
