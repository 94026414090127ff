package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.call.CallViewModel;

import common.binding.BindingAdapters;

import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.widget.RoundCornerImageView;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class VideocallActivityBindingImpl extends VideocallActivityBinding {

    /**
     * Maps a view id to its slot in the bindings array; these views fill slots 16 to 26 of the 27
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297156, 16);
        sViewsWithIds.put(2131297280, 17);
        sViewsWithIds.put(2131296977, 18);
        sViewsWithIds.put(2131296716, 19);
        sViewsWithIds.put(2131297249, 20);
        sViewsWithIds.put(2131296634, 21);
        sViewsWithIds.put(2131296987, 22);
        sViewsWithIds.put(2131296731, 23);
        sViewsWithIds.put(2131296994, 24);
        sViewsWithIds.put(2131296735, 25);
        sViewsWithIds.put(2131296730, 26);
    }

    /**
     * Bits: 0x1 anchorInfoData changed, 0x2 statusEvent changed, 0x4 timeoutEvent changed, 0x8 new
     * view model, 0x10 rebind everything. All reads and writes hold the lock on this. The
     * constructor sets the value to 0x10.
     */
    public long mDirtyFlags = -1L;

    public VideocallActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, so indexes 0 to 26 are valid in the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private VideocallActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding listens to, under local ids 0, 1 and
        // 2.
        super(bindingComponent, root, 3
                , (Group) bindings[13]
                , (Group) bindings[14]
                , (Group) bindings[12]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[19]
                , (RoundCornerImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[26]
                , (ImageView) bindings[23]
                , (ImageView) bindings[25]
                , (ImageView) bindings[15]
                , (RoundCornerImageView) bindings[9]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[24]
                , (ConstraintLayout) bindings[0]
                , (TRTCVideoLayoutManager) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (View) bindings[17]
        );
        // Clears the tags that mapBindings used to find these views, so the views' tag slots are
        // free again.
        this.incomingGroup.setTag(null);
        this.connectedGroup.setTag(null);
        this.outgoingGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.incomingAvatarImage.setTag(null);
        this.avatarImage.setTag(null);
        this.rejectImage.setTag(null);
        this.previewImage.setTag(null);
        this.outgoingAvatarImage.setTag(null);
        this.divider.setTag(null);
        this.anchorNameText.setTag(null);
        this.balanceWarningText.setTag(null);
        this.anchorCountryText.setTag(null);
        this.incomingNameText.setTag(null);
        this.incomingCountryText.setTag(null);
        this.waitingAnswerText.setTag(null);

        // Lets the root view be traced back to this binding object.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x10 matches every mask in executeBindings, so the first pass reads all three fields
            // and sets every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model. Any other id returns false, so the caller knows nothing was set.
        if (1 == variableId) {
            mViewModel = (CallViewModel) variable;
            synchronized (this) {
                // 0x8 is part of every group mask, so a new view model re-reads all three fields
                // and re-registers their listeners.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 anchorInfoData, 1 statusEvent,
        // 2 timeoutEvent. An unknown id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnchorInfoData((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelStatusEvent((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTimeoutEvent((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAnchorInfoData(ObservableField ViewModelAnchorInfoData, int fieldId) {
        // Only fieldId 0, a change of the whole stored value, marks the field dirty. Other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusEvent(ObservableField ViewModelStatusEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimeoutEvent(ObservableField ViewModelTimeoutEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A change that arrives during
            // binding sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelStatusEventGet = null;
        java.lang.Boolean viewModelTimeoutEventGet = null;
        java.lang.String viewModelAnchorInfoDataCountryName = null;
        java.lang.String viewModelAnchorInfoDataAvatar = null;
        CallViewModel viewModel = mViewModel;
        java.lang.String viewModelAnchorInfoDataCover = null;
        AnchorInfoBean viewModelAnchorInfoDataGet = null;
        ObservableField viewModelStatusEvent = null;
        ObservableField viewModelAnchorInfoData = null;
        java.lang.String viewModelAnchorInfoDataNickname = null;
        boolean viewModelAnchorInfoDataCoverIsNull = false;
        ObservableField viewModelTimeoutEvent = null;
        int viewModelStatusEventGetUnboxInt = 0;
        boolean viewModelAnchorInfoDataCountryNameNotNull = false;
        boolean viewModelStatusEventGetUnboxIntEqual2 = false;
        boolean viewModelStatusEventGetUnboxIntEqual2Nt = false;
        boolean viewModelStatusEventGetUnboxIntEqual3 = false;
        boolean viewModelStatusEventGetUnboxIntEqual1 = false;
        boolean viewModelStatusEventGetUnboxIntEqual1Nt = false;

        // Each group mask is one field bit plus 0x8 and 0x10. For example, dirtyFlags 0x2 matches
        // only 0x1a and refreshes status views alone, while 0x10 matches 0x19, 0x1a and 0x1c.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.anchorInfoData
                        viewModelAnchorInfoData = viewModel.anchorInfoData;
                    }
                    // Registers on every pass, even with null, so the listener follows whichever
                    // field object the current view model holds.
                    updateRegistration(0, viewModelAnchorInfoData);


                    if (viewModelAnchorInfoData != null) {
                        // read viewModel.anchorInfoData.get()
                        viewModelAnchorInfoDataGet = (AnchorInfoBean) viewModelAnchorInfoData.get();
                    }


                    if (viewModelAnchorInfoDataGet != null) {
                        // read viewModel.anchorInfoData.get().cover
                        viewModelAnchorInfoDataCover = viewModelAnchorInfoDataGet.getCover();
                        // read viewModel.anchorInfoData.get().nickname
                        viewModelAnchorInfoDataNickname = viewModelAnchorInfoDataGet.getNickname();
                        // read viewModel.anchorInfoData.get().avatar
                        viewModelAnchorInfoDataAvatar = viewModelAnchorInfoDataGet.getAvatar();
                        // read viewModel.anchorInfoData.get().countryName
                        viewModelAnchorInfoDataCountryName = viewModelAnchorInfoDataGet.getCountry();
                    }


                // read viewModel.anchorInfoData.get().cover == null
                viewModelAnchorInfoDataCoverIsNull = viewModelAnchorInfoDataCover == null;
                // read viewModel.anchorInfoData.get().countryName != null
                viewModelAnchorInfoDataCountryNameNotNull = viewModelAnchorInfoDataCountryName != null;

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelAnchorInfoDataCoverIsNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusEvent
                    viewModelStatusEvent = viewModel.statusEvent;
                }
                // Registration for statusEvent uses local id 1, which must match case 1 in
                // onFieldChange.
                updateRegistration(1, viewModelStatusEvent);


                if (viewModelStatusEvent != null) {
                    // read viewModel.statusEvent.get()
                    viewModelStatusEventGet = (Integer) viewModelStatusEvent.get();
                }
                // a missing status reads as 0
                viewModelStatusEventGetUnboxInt = viewModelStatusEventGet == null ? 0 : viewModelStatusEventGet;


                // read viewModel.statusEvent.get() == 2
                viewModelStatusEventGetUnboxIntEqual2 = (viewModelStatusEventGetUnboxInt) == (2);
                // read viewModel.statusEvent.get() == 3
                viewModelStatusEventGetUnboxIntEqual3 = (viewModelStatusEventGetUnboxInt) == (3);
                viewModelStatusEventGetUnboxIntEqual2Nt = viewModelStatusEventGetUnboxInt != 2;
                // read viewModel.statusEvent.get() == 1
                viewModelStatusEventGetUnboxIntEqual1 = (viewModelStatusEventGetUnboxInt) == (1);
                viewModelStatusEventGetUnboxIntEqual1Nt = viewModelStatusEventGetUnboxInt != 1;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeoutEvent
                    viewModelTimeoutEvent = viewModel.timeoutEvent;
                }
                // Registration for timeoutEvent uses local id 2, which must match case 2 in
                // onFieldChange.
                updateRegistration(2, viewModelTimeoutEvent);


                if (viewModelTimeoutEvent != null) {
                    // read viewModel.timeoutEvent.get()
                    viewModelTimeoutEventGet = (Boolean) viewModelTimeoutEvent.get();
                }
            }
        }

        // Fallback for the cover: if both cover and avatar are null, null is passed on to
        // loadImage.
        if ((dirtyFlags & 0x19L) != 0) {
            // without a cover the avatar is shown instead
            if (viewModelAnchorInfoDataCoverIsNull) {
                viewModelAnchorInfoDataCover = viewModelAnchorInfoDataAvatar;
            }
        }
        // Status 1 shows the incoming group and hides the video layout. Status 2 shows the
        // connected group and hides the avatar, reject and preview images. Status 3 shows the
        // outgoing group and the waiting text. Status 0 or any other value shows none of the three
        // groups.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisible(this.incomingGroup, viewModelStatusEventGetUnboxIntEqual1);
            BindingAdapters.setVisible(this.connectedGroup, viewModelStatusEventGetUnboxIntEqual2);
            BindingAdapters.setVisible(this.outgoingGroup, viewModelStatusEventGetUnboxIntEqual3);
            // While an incoming call rings, the videos stay hidden behind the caller's card.
            BindingAdapters.setVisible(this.layoutManager, viewModelStatusEventGetUnboxIntEqual1Nt);
            BindingAdapters.setVisible(this.avatarImage, viewModelStatusEventGetUnboxIntEqual2Nt);
            BindingAdapters.setVisible(this.rejectImage, viewModelStatusEventGetUnboxIntEqual2Nt);
            BindingAdapters.setVisible(this.previewImage, viewModelStatusEventGetUnboxIntEqual2Nt);
            BindingAdapters.setVisible(this.waitingAnswerText, viewModelStatusEventGetUnboxIntEqual3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.loadImage(this.incomingAvatarImage, viewModelAnchorInfoDataAvatar, 2131230930);
            // This view gets cover-or-avatar, while the other two avatar views always get the
            // avatar. Both calls use a different fallback resource.
            BindingAdapters.loadImage(this.avatarImage, viewModelAnchorInfoDataCover, 2131623945);
            BindingAdapters.loadImage(this.outgoingAvatarImage, viewModelAnchorInfoDataAvatar, 2131230930);
            TextViewBindingAdapter.setText(this.anchorNameText, viewModelAnchorInfoDataNickname);
            TextViewBindingAdapter.setText(this.anchorCountryText, viewModelAnchorInfoDataCountryName);
            // The country texts hide when the country is null. The name texts never hide; they
            // only receive null.
            BindingAdapters.setVisible(this.anchorCountryText, viewModelAnchorInfoDataCountryNameNotNull);
            TextViewBindingAdapter.setText(this.incomingNameText, viewModelAnchorInfoDataNickname);
            TextViewBindingAdapter.setText(this.incomingCountryText, viewModelAnchorInfoDataCountryName);
            BindingAdapters.setVisible(this.incomingCountryText, viewModelAnchorInfoDataCountryNameNotNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The Boolean is null when the view model or the field is null, and it is passed to
            // setVisible as it is.
            BindingAdapters.setVisible(this.balanceWarningText, viewModelTimeoutEventGet);
        }
    }

}
