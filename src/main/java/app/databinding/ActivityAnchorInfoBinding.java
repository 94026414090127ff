package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.anchor.dialog.AnchorInfoViewModel;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * Base binding for an anchor info layout.
 */
public abstract class ActivityAnchorInfoBinding extends ViewDataBinding {

  /**
   * The only field that is not final. The constructor never sets it, so it stays null until
   * something assigns it.
   */
  public AnchorInfoViewModel viewModel;

  public final ImageView avatar;

  public final ImageView badge;

  public final ImageView coverImage;

  public final ImageView icon;

  public final View divider;

  public final View footer;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final RelativeLayout topRow;

  public final RelativeLayout bottomRow;

  public final RecyclerView listFirst;

  public final RecyclerView listSecond;

  public final ScaleRatingBar ratingBar;

  public final TextView titleText;

  public final TextView subtitleText;
  public final FrameLayout btnBack;
  public final ImageView btnCall;
  public final ImageView btnMessage;
  public final View ivAddFriend;
  public final ImageView ivSave;
  public final View lineF;
  public final LinearLayout llChat;
  public final LinearLayout llSocre;
  public final RecyclerView rvFavourite;
  public final ScaleRatingBar simpleRatingBar;
  public final TextView tvMyFavourite;

  /**
   * Seventeen views come in. avatarFrame and mainPanel are not stored.
   */
  public ActivityAnchorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarFrame, ImageView avatar, ImageView badge, ImageView coverImage,
      ImageView icon, View divider, View dividerBottom, LinearLayout leftPanel,
      LinearLayout mainPanel, LinearLayout rightPanel, RelativeLayout topRow,
      RelativeLayout bottomRow, RecyclerView listFirst, RecyclerView listSecond,
      ScaleRatingBar ratingBar, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields hold the same view: btnBack is avatarFrame, btnCall is avatar, btnMessage is
    // badge, ivSave is icon, lineF is divider, llChat is leftPanel, rvFavourite is listFirst,
    // simpleRatingBar is ratingBar.
    this.btnBack = avatarFrame;
    this.btnCall = avatar;
    this.btnMessage = badge;
    // ivAddFriend holds the bottomRow argument.
    this.ivAddFriend = bottomRow;
    this.ivSave = icon;
    this.lineF = divider;
    this.llChat = leftPanel;
    this.llSocre = mainPanel;
    this.rvFavourite = listFirst;
    this.simpleRatingBar = ratingBar;
    this.tvMyFavourite = subtitleText;
    this.avatar = avatar;
    this.badge = badge;
    this.coverImage = coverImage;
    this.icon = icon;
    this.divider = divider;
    // The parameter dividerBottom is stored under the name footer.
    this.footer = dividerBottom;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.ratingBar = ratingBar;
    // titleText gets the subtitleText argument, and subtitleText gets the titleText argument.
    this.titleText = subtitleText;
    this.subtitleText = titleText;
  }
}
