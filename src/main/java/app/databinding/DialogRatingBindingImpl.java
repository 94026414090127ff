package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.R;
import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.widget.RoundCornerImageView;
import com.willy.ratingbar.ScaleRatingBar;

import app.call.dialog.RatingViewModel;
import common.binding.BindingAdapters;
import mvvm.binding.command.ClickCommand;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for one anchor rating popup: avatar, nickname, duration subtitle and a clickable rating
 * text, all read from a RatingViewModel.
 */
public class DialogRatingBindingImpl extends DialogRatingBinding {

    /**
     * Slot 5 ends up as the rating bar and slot 6 as the comment input. Both are kept only in base
     * class fields.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are tagged views in the layout; only untagged views need an entry here.
        sViewIds.put(R.id.ratingBar, 5);
        // Slot 6 is cast to EditText, so the view with this id must be an EditText.
        sViewIds.put(R.id.contentText, 6);
    }

    /**
     * Every bit is set until the constructor narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    public DialogRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, four tagged views and the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private DialogRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two registrations: anchorLiveData as 0 and
        // durationLiveData as 1.
        super(bindingComponent, root, 2, (EditText) bindings[6], (RoundCornerImageView) bindings[1], (ScaleRatingBar) bindings[5]);
        // Clearing the binding tags marks these views as already claimed by this binding.
        this.photoView.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.ratingText = (TextView) bindings[4];
        this.ratingText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 3 (8) is the "rebind everything" flag, so the first executeBindings refreshes
            // every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Assigned in the constructor above. Final fields may be declared after it.
     */
    public final LinearLayout rootLayout;

    public final TextView nicknameText;

    public final TextView subtitleText;

    public final TextView ratingText;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 & 0xd, 8 & 0xe and 8 & 0xc are all nonzero, so an invalidation refreshes every
            // view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.data = (RatingViewModel) variable;
            synchronized (this) {
                // Bit 2 marks the whole view model as replaced, which dirties every expression
                // derived from it.
                mDirtyFlags |= 4L;
            }
            // Notifies observers of this binding that variable 1 changed.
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
            // Flags are read and cleared under one lock, so a change that arrives during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RatingViewModel data = this.data;
        String dataAnchorNickname;
        String dataDurationLiveDataGet;
        ClickCommand dataActionTrigger;
        String dataAnchorAvatar;
        // Bit 0: anchorLiveData, bit 1: durationLiveData, bit 2: data, bit 3: everything.
        if ((0xfL & dirtyFlags) != 0) {
            // 0xd is bits 0, 2 and 3: the anchor values change when anchorLiveData fires, the
            // model is replaced or everything is dirty.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField dataAnchorLiveData;
                if (data != null) {
                    // read data.anchorLiveData
                    dataAnchorLiveData = data.anchorLiveData;
                } else {
                    dataAnchorLiveData = null;
                }
                // Local field 0 must be re-registered on each pass so a replaced model's
                // anchorLiveData is observed and the old one released.
                updateRegistration(0, dataAnchorLiveData);

                AnchorInfoBean dataAnchorLiveDataValue;
                if (dataAnchorLiveData != null) {
                    // A null value gives a null nickname and avatar, which clears both views.
                    dataAnchorLiveDataValue = (AnchorInfoBean) dataAnchorLiveData.get();
                } else {
                    dataAnchorLiveDataValue = null;
                }

                if (dataAnchorLiveDataValue != null) {
                    dataAnchorAvatar = dataAnchorLiveDataValue.getAvatar();
                    dataAnchorNickname = dataAnchorLiveDataValue.getNickname();
                } else {
                    // Example: anchorLiveData firing alone gives flags 1. 1 & 0xd rebinds the
                    // avatar and nickname, while 1 & 0xe and 1 & 0xc are 0, so the subtitle and
                    // click stay as they are.
                    dataAnchorNickname = null;
                    dataAnchorAvatar = null;
                }
            } else {
                // This null is never applied, because the view update below is guarded by the same
                // mask.
                dataAnchorNickname = null;
                dataAnchorAvatar = null;
            }
            // 0xe is bits 1, 2 and 3; the duration text does not depend on anchorLiveData.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField dataDurationLiveData;
                if (data != null) {
                    // read data.durationLiveData
                    dataDurationLiveData = data.durationLiveData;
                } else {
                    dataDurationLiveData = null;
                }
                // Registered as local field 1, matching case 1 in onFieldChange.
                updateRegistration(1, dataDurationLiveData);

                if (dataDurationLiveData != null) {
                    // The field must hold a String, or this cast throws ClassCastException.
                    dataDurationLiveDataGet = (String) dataDurationLiveData.get();
                } else {
                    dataDurationLiveDataGet = null;
                }
            } else {
                // Not applied either, because the subtitle update uses the same 0xe mask.
                dataDurationLiveDataGet = null;
            }
            // 0xc is bits 2 and 3: actionTrigger is a plain field, so only a new model or a full
            // rebind can change it.
            if ((dirtyFlags & 0xcL) != 0 && data != null) {
                // read data.actionTrigger
                dataActionTrigger = data.actionTrigger;
            } else {
                dataActionTrigger = null;
            }
        } else {
            dataActionTrigger = null;
            dataAnchorNickname = null;
            dataDurationLiveDataGet = null;
            dataAnchorAvatar = null;
        }
        if ((0xdL & dirtyFlags) != 0) {
            // The avatar is loaded with a fixed drawable resource id as its fallback, and a null
            // avatar is passed through when no anchor is set.
            BindingAdapters.loadImage(this.photoView, dataAnchorAvatar, 2131230930);
            TextViewBindingAdapter.setText(this.nicknameText, dataAnchorNickname);
        }
        if ((0xeL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, dataDurationLiveDataGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model the command is null, which unbinds the click.
            BindingAdapters.onClickCommand(this.ratingText, dataActionTrigger, false, false);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateRegistration calls: 0 is the anchor and 1 is the
                // duration.
                return onChangeDataAnchorLiveData((ObservableField) object, fieldId);
            case 1 :
                return onChangeDataDurationLiveData((ObservableField) object, fieldId);
        }
        // Unregistered ids fall through to false.
        return false;
    }

    private boolean onChangeDataAnchorLiveData(ObservableField DataAnchorLiveData, int fieldId) {
        // Only field id 0 (the whole value) is treated as a change; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDurationLiveData(ObservableField DataDurationLiveData, int fieldId) {
        // Sets the value 2, which reaches only the subtitle through mask 0xe.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
