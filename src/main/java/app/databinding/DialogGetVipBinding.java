package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.widget.GradientTextView;

public abstract class DialogGetVipBinding extends ViewDataBinding {
     /**
      * _all is kept here as the root layout, unlike the other abstract bindings.
      */
     public final RelativeLayout mRootLayout;
    public final TextView mLabelView;
    public final GradientTextView mGradientText;
    public final TextView mSubtitleView;
    /**
     * tvPrice and mGradientText hold the same view, as do tvVipDays and mSubtitleView, so either
     * name reaches it.
     */
    public final com.garrato.videochat.widget.GradientTextView tvPrice;
    public final android.widget.TextView tvVipDays;

    /**
     * The Impl passes slot 1 as _all, slot 4 as the label, slot 3 as the gradient text and slot 2
     * as the subtitle.
     */
    public DialogGetVipBinding(Object bindingComponent, View root, int localFieldCount,
                                       android.widget.RelativeLayout _all, android.widget.TextView labelView,
                                       com.garrato.videochat.widget.GradientTextView gradientText,
                                       android.widget.TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.tvPrice = gradientText;
        this.tvVipDays = subtitleView;
        this.mRootLayout = _all;
        this.mLabelView = labelView;
        this.mGradientText = gradientText;
        this.mSubtitleView = subtitleView;
    }

}
