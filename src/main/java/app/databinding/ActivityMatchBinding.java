package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.videochat.ui.oncam.match.player.ExoVideoView;

/**
 * Holds the views of the match player layout; it declares no bound variables.
 */
public abstract class ActivityMatchBinding extends ViewDataBinding {

  public final ImageView backImage;

  public final ImageView closeImage;

  public final ImageView filterImage;

  public final ImageView flashImage;

  public final ImageView shareImage;

  public final LottieAnimationView loadingAnimation;

  public final LottieAnimationView connectAnimation;

  public final SurfaceView videoSurface;

  public final TextView timeText;

  public final TextView durationText;

  public final TextView nameText;

  public final TextView statusText;

  public final SeekBar progressSeekBar;

  public final ExoVideoView videoView;
  public final ImageView ivAnchorLike;
  public final ImageView ivMyLike;
  public final LottieAnimationView lottieAnchorLike;
  public final LottieAnimationView lottieMyLike;
  public final TextView tvNickname;
  public final TextView tvRegion;
  public final TextView tvSex;
  public final SeekBar vProgress;

  /**
   * The local field count and view arguments are passed in by the implementation in a fixed order
   * that must match this parameter list.
   */
  public ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView closeImage, ImageView filterImage, ImageView flashImage,
      ImageView shareImage, LottieAnimationView loadingAnimation,
      LottieAnimationView connectAnimation, RelativeLayout rootLayout, SurfaceView videoSurface,
      TextView timeText, TextView durationText, TextView nameText, TextView statusText,
      SeekBar progressSeekBar, ExoVideoView videoView) {
    // rootLayout is accepted but not stored here; the implementation keeps its own reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorLike = backImage;
    this.ivMyLike = shareImage;
    this.lottieAnchorLike = loadingAnimation;
    this.lottieMyLike = connectAnimation;
    this.tvNickname = timeText;
    this.tvRegion = durationText;
    this.tvSex = nameText;
    this.vProgress = progressSeekBar;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.filterImage = filterImage;
    this.flashImage = flashImage;
    this.shareImage = shareImage;
    this.loadingAnimation = loadingAnimation;
    this.connectAnimation = connectAnimation;
    this.videoSurface = videoSurface;
    this.timeText = timeText;
    this.durationText = durationText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.progressSeekBar = progressSeekBar;
    this.videoView = videoView;
  }
}
