package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.discovery.anchor.RobotCallViewModel;
import com.garrato.videochat.ui.oncam.match.player.ExoVideoView;
import com.garrato.videochat.widget.RoundCornerImageView;

/**
 * Shared base for the robot call layout; holds the view model and the view references set by the
 * subclass.
 */
public abstract class ActivityRobotCallBinding extends ViewDataBinding {
    /**
     * Not final because the subclass's setVariable replaces it. A null value leads executeBindings
     * to format the title with a null count.
     */
    public RobotCallViewModel viewModel;
    public final ImageView avatarView;
    public final RoundCornerImageView cardView;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView iconTop;
    public final ImageView iconBottom;
    public final ImageView badgeIcon;
    public final ImageView closeIcon;
    public final LinearLayout topPanel;
    public final LinearLayout bottomPanel;
    public final RelativeLayout contentLayout;
    public final SurfaceView surfaceView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView countText;
    public final TextView statusText;
    public final ExoVideoView videoView;

    /**
     * Parameters are positional; closeButton and exoDuration are accepted but not stored, so the
     * order of arguments must match the subclass call exactly.
     */
    public ActivityRobotCallBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, RoundCornerImageView cardView, ImageView iconLeft, ImageView iconRight, ImageView iconTop, ImageView iconBottom, ImageView badgeIcon, ImageView closeIcon, LinearLayout topPanel, LinearLayout bottomPanel, RelativeLayout closeButton, RelativeLayout contentLayout, SurfaceView surfaceView, TextView exoDuration, TextView titleText, TextView subtitleText, TextView timeText, TextView countText, TextView statusText, ExoVideoView videoView) {
        // The count is the number of observed local fields in the subclass.
        super(bindingComponent, root, localFieldCount);
        // Every kept view is final and assigned once here. A view added to the layout needs a
        // parameter at the matching position both in this list and in the subclass call.
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.badgeIcon = badgeIcon;
        this.closeIcon = closeIcon;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.contentLayout = contentLayout;
        this.surfaceView = surfaceView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
        this.videoView = videoView;
    }
}
