package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a header layout. Its view fields are final and set once in the constructor.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

  public final ImageView icon;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;
  public final View statusBarView;
  public final TextView tvAgreement;
  public final TextView version;

  /**
   * Takes eight views but keeps only four. avatarFrame, editAction, favAction and visitAction are
   * not stored.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarFrame, ImageView icon, View divider, TextView editAction, TextView favAction,
      TextView titleText, TextView visitAction, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreement = favAction;
    this.version = subtitleText;
    // statusBarView and divider hold the same view, and so do version and subtitleText.
    this.statusBarView = divider;
    this.icon = icon;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
