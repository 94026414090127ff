package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.videochat.widget.RoundCornerImageView;

/**
 * Base binding that exposes its views under two sets of names, so several fields hold the same
 * view.
 */
public abstract class ActivityPersonDataBinding extends ViewDataBinding {
     /**
      * References to views of the inflated layout, handed in from the subclass's binds array.
      */
     public final EditText mSearchInput;
    public final ImageView mBackButton;
    public final RoundCornerImageView mAvatarView;
    public final RecyclerView mResultList;
    public final RelativeLayout mPanelTop;
    public final RelativeLayout mPanelMiddle;
    public final RelativeLayout mPanelBottom;
    public final View mDividerView;
    public final TextView mTitleView;
    public final TextView mHintView;
    public final TextView mCountView;
    public final TextView mNameView;
    public final TextView mIncomeView;
    public final TextView mSaveButton;
    public final android.view.View statusBarView;
    public final android.widget.EditText etIntro;
    public final androidx.recyclerview.widget.RecyclerView recy;
    public final android.widget.TextView textCount;
    public final android.widget.TextView tvAge;
    public final android.widget.TextView tvGender;
    public final android.widget.TextView tvNickname;
    public final android.widget.TextView tvRegionContent;

    /**
     * Argument order must match the casts in the subclass constructor; _all, textView2, textView5
     * and textView7 are accepted but not stored.
     */
    public ActivityPersonDataBinding(Object bindingComponent, View root, int localFieldCount,
                                 android.widget.EditText searchInput, android.widget.FrameLayout _all,
                                 android.widget.ImageView clearButton, com.garrato.videochat.widget.RoundCornerImageView avatarView,
                                 androidx.recyclerview.widget.RecyclerView resultList,
                                 android.widget.RelativeLayout panelTop,
                                 android.widget.RelativeLayout panelMiddle,
                                 android.widget.RelativeLayout panelBottom,
                                 android.view.View divider, android.widget.TextView titleView,
                                 android.widget.TextView textView2, android.widget.TextView hintView,
                                 android.widget.TextView countView, android.widget.TextView nameView,
                                 android.widget.TextView textView5, android.widget.TextView incomeView,
                                 android.widget.TextView goldView, android.widget.TextView textView7) {
        // Shared arguments: etIntro and mSearchInput hold searchInput, recy and mResultList hold
        // resultList, textCount and mCountView hold countView. tvGender and mIncomeView hold
        // incomeView, tvNickname and mNameView hold nameView, and statusBarView and mDividerView
        // hold divider. tvAge holds textView5 and tvRegionContent holds textView7. mBackButton
        // holds clearButton, and mSaveButton holds goldView. Only _all and textView2 are not
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.etIntro = searchInput;
        this.recy = resultList;
        this.textCount = countView;
        this.tvAge = textView5;
        this.tvGender = incomeView;
        this.tvNickname = nameView;
        this.tvRegionContent = textView7;
        this.statusBarView = divider;
        this.mSearchInput = searchInput;
        this.mBackButton = clearButton;
        this.mAvatarView = avatarView;
        this.mResultList = resultList;
        this.mPanelTop = panelTop;
        this.mPanelMiddle = panelMiddle;
        this.mPanelBottom = panelBottom;
        this.mDividerView = divider;
        this.mTitleView = titleView;
        this.mHintView = hintView;
        this.mCountView = countView;
        this.mNameView = nameView;
        this.mIncomeView = incomeView;
        this.mSaveButton = goldView;
    }

}
