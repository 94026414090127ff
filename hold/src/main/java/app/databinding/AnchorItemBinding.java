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

import b.j.b.t.h_2;

import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.widget.RoundCornerImageView;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

import i.b.a.l_2.j_2;

public class AnchorItemBinding extends VideoCallBinding {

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

    public long mDirtyFlags = -1L;

    public AnchorItemBinding(i.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 27, sViewsWithIds));
    }

    private AnchorItemBinding(i.k.e bindingComponent, View root, Object[] bindings) {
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
        this.figureGroup.setTag(null);
        this.flGroup.setTag(null);
        this.followGroup.setTag(null);
        this.mboundView0.setTag(null);
        this.ivBg.setTag(null);
        this.iconOnline.setTag(null);
        this.ivOperateRefuse.setTag(null);
        this.ivOperateRetry.setTag(null);
        this.mboundView13.setTag(null);
        this.viewSpace.setTag(null);
        this.tvNickname.setTag(null);
        this.tvAnchorStatus.setTag(null);
        this.tvPlaySeconds.setTag(null);
        this.tvTip.setTag(null);
        this.mboundView7.setTag(null);
        this.tvQueue.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        K();
    }

    @Override
    public boolean M(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            mViewModel = (CallViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            d(1);
            K();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean k() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean x(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnchorInfoData((i.k.j_2) object, fieldId);
            case 1:
                return onChangeViewModelStatusEvent((i.k.j_2) object, fieldId);
            case 2:
                return onChangeViewModelTimeoutEvent((i.k.j_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAnchorInfoData(i.k.j_2 ViewModelAnchorInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusEvent(i.k.j_2 ViewModelStatusEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimeoutEvent(i.k.j_2 ViewModelTimeoutEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized (this) {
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
        i.k.j_2 viewModelStatusEvent = null;
        i.k.j_2 viewModelAnchorInfoData = null;
        java.lang.String viewModelAnchorInfoDataNickname = null;
        boolean viewModelAnchorInfoDataCoverIsNull = false;
        i.k.j_2 viewModelTimeoutEvent = null;
        int viewModelStatusEventGetUnboxInt = 0;
        boolean viewModelAnchorInfoDataCountryNameNotNull = false;
        boolean viewModelStatusEventGetUnboxIntEqual2 = false;
        boolean viewModelStatusEventGetUnboxIntEqual2Nt = false;
        boolean viewModelStatusEventGetUnboxIntEqual3 = false;
        boolean viewModelStatusEventGetUnboxIntEqual1 = false;
        boolean viewModelStatusEventGetUnboxIntEqual1Nt = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.anchorInfoData
                        viewModelAnchorInfoData = viewModel.anchorInfoData;
                    }
                    N(0, viewModelAnchorInfoData);


                    if (viewModelAnchorInfoData != null) {
                        // read viewModel.anchorInfoData.get()
                        viewModelAnchorInfoDataGet = (AnchorInfoBean) viewModelAnchorInfoData.b;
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
                N(1, viewModelStatusEvent);


                if (viewModelStatusEvent != null) {
                    // read viewModel.statusEvent.get()
                    viewModelStatusEventGet = (Integer) viewModelStatusEvent.b;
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
                N(2, viewModelTimeoutEvent);


                if (viewModelTimeoutEvent != null) {
                    // read viewModel.timeoutEvent.get()
                    viewModelTimeoutEventGet = (Boolean) viewModelTimeoutEvent.b;
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // without a cover the avatar is shown instead
            if (viewModelAnchorInfoDataCoverIsNull) {
                viewModelAnchorInfoDataCover = viewModelAnchorInfoDataAvatar;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            h_2.z0(this.figureGroup, viewModelStatusEventGetUnboxIntEqual1);
            h_2.z0(this.flGroup, viewModelStatusEventGetUnboxIntEqual2);
            h_2.z0(this.followGroup, viewModelStatusEventGetUnboxIntEqual3);
            h_2.z0(this.mboundView0, viewModelStatusEventGetUnboxIntEqual1Nt);
            h_2.z0(this.iconOnline, viewModelStatusEventGetUnboxIntEqual2Nt);
            h_2.z0(this.ivOperateRefuse, viewModelStatusEventGetUnboxIntEqual2Nt);
            h_2.z0(this.ivOperateRetry, viewModelStatusEventGetUnboxIntEqual2Nt);
            h_2.z0(this.tvQueue, viewModelStatusEventGetUnboxIntEqual3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            h_2.f1(this.ivBg, viewModelAnchorInfoDataAvatar, 2131230930);
            h_2.f1(this.iconOnline, viewModelAnchorInfoDataCover, 2131623945);
            h_2.f1(this.mboundView13, viewModelAnchorInfoDataAvatar, 2131230930);
            j_2.I0(this.tvNickname, viewModelAnchorInfoDataNickname);
            j_2.I0(this.tvPlaySeconds, viewModelAnchorInfoDataCountryName);
            h_2.z0(this.tvPlaySeconds, viewModelAnchorInfoDataCountryNameNotNull);
            j_2.I0(this.tvTip, viewModelAnchorInfoDataNickname);
            j_2.I0(this.mboundView7, viewModelAnchorInfoDataCountryName);
            h_2.z0(this.mboundView7, viewModelAnchorInfoDataCountryNameNotNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            h_2.z0(this.tvAnchorStatus, viewModelTimeoutEventGet);
        }
    }

}
