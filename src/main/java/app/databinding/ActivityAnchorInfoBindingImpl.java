package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.anchor.dialog.AnchorInfoViewModel;

import com.google.android.material.internal.FlowLayout;
import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.widget.RoundCornerImageView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import common.binding.BindingAdapters;

/**
 * Fills the anchor profile views, the tag list and two lists from AnchorInfoViewModel. Each dirty
 * bit reruns only the groups whose mask contains it.
 */
public class ActivityAnchorInfoBindingImpl extends ActivityAnchorInfoBinding {
    // View ids bound without a tag, mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RoundCornerImageView avatarView;
    public final ImageView badgeView;
    public final RelativeLayout container;
    // Bits 0x1-0x10 mark the observed fields, 0x20 the view model, 0x40 a full rebind.
    public long mDirtyFlags;
    public final TextView nicknameView;
    public final TextView priceView;
    public final TextView introView;
    public final TextView ageView;
    public final TextView countryView;
    public final TextView successRateView;
    public final FlowLayout tagsLayout;

    static {
        sViewsWithIds.put(2131296717, 14);
        sViewsWithIds.put(2131296773, 15);
        sViewsWithIds.put(2131297211, 16);
        sViewsWithIds.put(2131296774, 17);
        sViewsWithIds.put(2131296801, 18);
        sViewsWithIds.put(2131297051, 19);
        sViewsWithIds.put(2131296791, 20);
        sViewsWithIds.put(2131296601, 21);
        sViewsWithIds.put(2131296681, 22);
        sViewsWithIds.put(2131296746, 23);
        sViewsWithIds.put(2131296783, 24);
        sViewsWithIds.put(2131296984, 25);
        sViewsWithIds.put(2131296999, 26);
    }

    public ActivityAnchorInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, sViewsWithIds));
    }

    private ActivityAnchorInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observed fields, slots 0 to 4 of updateRegistration. The arguments
        // follow the parameter order of the parent, not the slot order.
        super(bindingComponent, view, 5, (FrameLayout) bindings[21], (ImageView) bindings[22], (ImageView) bindings[14],
                (ImageView) bindings[1], (ImageView) bindings[23], (View) bindings[15], (View) bindings[17],
                (LinearLayout) bindings[24], (LinearLayout) bindings[20], (LinearLayout) bindings[18],
                (RelativeLayout) bindings[25], (RelativeLayout) bindings[26], (RecyclerView) bindings[12],
                (RecyclerView) bindings[10], (ScaleRatingBar) bindings[19], (TextView) bindings[16],
                (TextView) bindings[11]);
        // -1 marks everything dirty until the flags are set to 64 below.
        this.mDirtyFlags = -1L;
        this.coverImage.setTag((Object) null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag((Object) null);
        this.tagsLayout = (FlowLayout) bindings[13];
        this.tagsLayout.setTag((Object) null);
        this.avatarView = (RoundCornerImageView) bindings[2];
        this.avatarView.setTag((Object) null);
        this.badgeView = (ImageView) bindings[3];
        this.badgeView.setTag((Object) null);
        this.nicknameView = (TextView) bindings[4];
        this.nicknameView.setTag((Object) null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag((Object) null);
        this.introView = (TextView) bindings[6];
        this.introView.setTag((Object) null);
        this.ageView = (TextView) bindings[7];
        this.ageView.setTag((Object) null);
        this.countryView = (TextView) bindings[8];
        this.countryView.setTag((Object) null);
        this.successRateView = (TextView) bindings[9];
        this.successRateView.setTag((Object) null);
        this.listFirst.setTag((Object) null);
        this.listSecond.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x40 is in every group mask, so the first pass reads and writes every view.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object view, int dirtyFlag) {
        // index is the slot given to updateRegistration and sets bit 1 << index: 0 anchorInfoLive,
        // 1 coverImageUrl, 2 noPhotosVisibility, 3 photoItems, 4 favoriteItems.
        switch (index) {
            case 0: {
                return onChangeAnchorInfoLive((ObservableField) view, dirtyFlag);
            }
            case 1: {
                return onChangeReportMessage((ObservableField) view, dirtyFlag);
            }
            case 2: {
                return onChangeLoading((ObservableInt) view, dirtyFlag);
            }
            case 3: {
                return onChangePhotoItems((ObservableList) view, dirtyFlag);
            }
            case 4: {
                return onChangeFavoriteItems((ObservableList) view, dirtyFlag);
            }
        }
        return false;
    }

    private boolean onChangeAnchorInfoLive(ObservableField view, int dirtyFlag) {
        // Only fieldId 0 marks the binding dirty. Any other property id returns false and leaves
        // the flags unchanged.
        if (dirtyFlag != 0) {
            return false;
        }
        synchronized (this){
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeReportMessage(ObservableField view, int dirtyFlag) {
        if (dirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeLoading(ObservableInt view, int dirtyFlag) {
        if (dirtyFlag != 0) {
            return false;
        }
        synchronized (this){
            this.mDirtyFlags |= 4L;
        }

        return true;
    }

    private boolean onChangePhotoItems(ObservableList view, int dirtyFlag) {
        if (dirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        return true;
    }

    private boolean onChangeFavoriteItems(ObservableList view, int dirtyFlag) {
        if (dirtyFlag != 0) {
            return false;
        }

        synchronized (this){
            this.mDirtyFlags |= 0x10L;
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
        if (1 == variableId) {
            this.viewModel = ((AnchorInfoViewModel) variable);
            synchronized (this) {
                // 0x20 is in every group mask, so a new view model reruns every group on the next
                // pass.
                this.mDirtyFlags |= 0x20L;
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
        long mDirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives during the pass
            // sets bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works from the same view model.
        AnchorInfoViewModel viewModel = this.viewModel;
        String intro = null;
        List<AnchorInfoBean.TagBean> tags = null;
        String nickname = null;
        String avatar = null;
        String success_rate = null;
        String country = null;
        int is_vip = 0;
        String ageText = null;
        String chatPriceText = null;
        String coverImageUrl = null;
        int noPhotosVisibilityValue = 0;
        ItemBinding favoriteBinding = null;
        ObservableList favoriteItems = null;
        ItemBinding photoItemBinding = null;
        ObservableList photoItems = null;
        // 0x7f covers all seven bits. With none of them set, nothing is read and nothing is
        // written.
        if ((mDirtyFlags & 0x7fL) != 0L) {
            // 0x61 = anchorInfoLive (0x1), a new view model (0x20) or a full rebind (0x40). The
            // masks 0x62, 0x64, 0x68 and 0x70 pair the other fields with the same two bits.
            if ((mDirtyFlags & 0x61L) != 0L) {
                ObservableField anchorInfo = null;
                if (viewModel != null) {
                    anchorInfo = viewModel.anchorInfoLive;
                }
                // Registering even a null field replaces whatever slot 0 observed before, so a
                // field left behind by an old view model stops triggering rebinds.
                updateRegistration(0, anchorInfo);
                AnchorInfoBean anchorInfoBean = anchorInfo != null ? (AnchorInfoBean) anchorInfo.get() : null;
                // With no bean, age and price stay 0 and still go through the format strings.
                int age = 0;
                int chat_price = 0;
                if (anchorInfoBean != null) {
                    nickname = anchorInfoBean.getNickname();
                    success_rate = anchorInfoBean.getSuccess_rate();
                    avatar = anchorInfoBean.getAvatar();
                    intro = anchorInfoBean.getIntro();
                    is_vip = anchorInfoBean.getIs_vip();
                    age = anchorInfoBean.getAge();
                    country = anchorInfoBean.getCountry();
                    chat_price = anchorInfoBean.getChat_price();
                    tags = anchorInfoBean.getUser_comment_tags();
                }

                ageText = this.ageView.getResources().getString(2131820829, Integer.valueOf(age));
                chatPriceText = this.priceView.getResources().getString(2131820830, Integer.valueOf(chat_price));
            }
            if ((mDirtyFlags & 0x62L) != 0L) {
                ObservableField coverImageUrlField = null;
                if (viewModel != null) {
                    coverImageUrlField = viewModel.coverImageUrl;
                }
                updateRegistration(1, coverImageUrlField);
                if (coverImageUrlField != null) {
                    coverImageUrl = (String) coverImageUrlField.get();
                }
            }
            if ((mDirtyFlags & 0x68L) != 0L) {
                if (viewModel != null) {
                    photoItemBinding = viewModel.photoItemBinding;
                    photoItems = viewModel.photoItems;
                }
                // Only the list is observed. A change to photoItemBinding alone does not trigger a
                // rebind.
                updateRegistration(3, photoItems);
            }
            if ((mDirtyFlags & 0x64L) != 0L) {
                ObservableInt noPhotosVisibilityField = null;
                if (viewModel != null) {
                    noPhotosVisibilityField = viewModel.noPhotosVisibility;
                }
                updateRegistration(2, noPhotosVisibilityField);
                if (noPhotosVisibilityField != null) {
                    noPhotosVisibilityValue = noPhotosVisibilityField.get();
                }
            }
            if ((mDirtyFlags & 0x70L) != 0L) {
                if (viewModel != null) {
                    favoriteBinding = viewModel.favoriteItemBinding;
                    favoriteItems = viewModel.favoriteItems;
                }
                updateRegistration(4, favoriteItems);
            }
        }
        if ((mDirtyFlags & 0x62L) != 0L) {
            BindingAdapters.loadImage(this.coverImage, coverImageUrl, 2131623938);
        }
        if ((mDirtyFlags & 0x61L) != 0L) {
            // All tag views are removed and inflated anew on every pass. Null tags leave the
            // layout empty.
            this.tagsLayout.removeAllViews();
            if (tags != null) {
                for (AnchorInfoBean.TagBean tag : tags) {
                    // The count is turned into text with + "", because setText given an int would
                    // treat it as a resource id.
                    View inflate = View.inflate(this.tagsLayout.getContext(), 2131493032, (ViewGroup) null);
                    ((TextView) inflate.findViewById(2131297248)).setText(tag.getName());
                    ((TextView) inflate.findViewById(2131297218)).setText(tag.getCount() + "");
                    this.tagsLayout.addView(inflate);
                }
            }
            BindingAdapters.loadImage(this.avatarView, avatar, 2131623941);
            // The badge shows only when is_vip is exactly 1.
            BindingAdapters.setVisible(this.badgeView, is_vip == 1);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            TextViewBindingAdapter.setText(this.priceView, chatPriceText);
            TextViewBindingAdapter.setText(this.introView, intro);
            TextViewBindingAdapter.setText(this.ageView, ageText);
            TextViewBindingAdapter.setText(this.countryView, country);
            TextViewBindingAdapter.setText(this.successRateView, success_rate);
        }
        if ((mDirtyFlags & 0x70L) != 0L) {
            // listFirst shows favoriteItems and listSecond shows photoItems.
            BindingRecyclerViewAdapters.setAdapter(this.listFirst, favoriteBinding, favoriteItems, null, null, null, null);
        }
        if ((mDirtyFlags & 0x68L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.listSecond, photoItemBinding, photoItems, null, null, null, null);
        }
        if ((mDirtyFlags & 0x64L) != 0L) {
            // The value goes to setVisibility unchanged. With no view model it is 0, which is
            // View.VISIBLE.
            this.subtitleText.setVisibility(noPhotosVisibilityValue);
        }
    }
}
