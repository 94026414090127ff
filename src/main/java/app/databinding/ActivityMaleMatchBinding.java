package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.widget.RoundCornerImageView;
import com.garrato.videochat.widget.SpreadView;

/**
 * Fields take different parameter names: nameView is satMsg, ageView is subscript, distanceView is
 * userId; level1 is not kept.
 */
public abstract class ActivityMaleMatchBinding extends ViewDataBinding {
    public final RoundCornerImageView avatarView;
    public final TextView ageView;
    public final ImageView badgeIcon;
    public final TextView distanceView;
    public final TextView nameView;
    public final SpreadView spreadView;
    public final TextView tvDesc;
    public final TextView tvStart;
    public final TextView tvWaitingTimes;
    public ActivityMaleMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView avatarView, ImageView imageView,
        RelativeLayout level1, TextView satMsg, TextView subscript, TextView userId, SpreadView spreadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = satMsg;
        this.tvStart = subscript;
        this.tvWaitingTimes = userId;
        this.avatarView = avatarView;
        this.badgeIcon = imageView;
        this.nameView = satMsg;
        this.ageView = subscript;
        this.distanceView = userId;
        this.spreadView = spreadView;
    }
}
