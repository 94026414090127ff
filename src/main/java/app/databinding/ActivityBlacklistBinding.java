package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.blacklist.BlacklistViewModel;

/**
 * Base for the blacklist screen binding. Only the image, recycler, title and divider views are
 * kept.
 */
public abstract class ActivityBlacklistBinding extends ViewDataBinding {
     /**
      * Set through the subclass's variable setter.
      */
     public BlacklistViewModel mViewModel;
    public final ImageView mImageView;
    public final RecyclerView mRecyclerView;
    public final TextView mTitleView;
    public final View mDividerView;
    public final android.view.View statusBarView;

    /**
     * Views a subclass maps from its binds array; _all, textView1, textView3 and textView4 are
     * accepted but not stored.
     */
    public ActivityBlacklistBinding(Object bindingComponent, View root, int localFieldCount,
                                      android.widget.FrameLayout _all, android.widget.ImageView imageView,
                                      androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View divider,
                                      android.widget.TextView textView1, android.widget.TextView titleView,
                                      android.widget.TextView textView3, android.widget.TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        // statusBarView and mDividerView hold the same divider view.
        this.statusBarView = divider;
        this.mImageView = imageView;
        this.mRecyclerView = recyclerView;
        this.mDividerView = divider;
        this.mTitleView = titleView;
    }

}
