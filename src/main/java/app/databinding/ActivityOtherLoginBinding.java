package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a form row.
 */
public abstract class ActivityOtherLoginBinding extends ViewDataBinding {

  public final ImageView avatar;

  public final RelativeLayout leftRow;

  public final RelativeLayout rightRow;

  public final View separator;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView hintText;
  public final View statusBarView;
  public final RelativeLayout facebookLogin;
  public final RelativeLayout googleLogin;
  public final ImageView ivBack;
  public final TextView tvAgreement;
  public final TextView tvVisitLogin;
  public final TextView userIdLogin;

  /**
   * check, mainPanel, titleText and value are accepted but not stored.
   */
  public ActivityOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox check,
      ImageView icon, LinearLayout mainPanel, RelativeLayout leftRow, RelativeLayout rightRow,
      View separator, TextView subtitleText, TextView titleText, TextView value,
      TextView valueText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields share one argument: facebookLogin and leftRow, googleLogin and rightRow,
    // statusBarView and separator. The titleText field and tvAgreement hold the subtitleText
    // argument, while tvVisitLogin holds the titleText argument and userIdLogin holds value.
    this.facebookLogin = leftRow;
    this.googleLogin = rightRow;
    this.ivBack = icon;
    this.tvAgreement = subtitleText;
    this.tvVisitLogin = titleText;
    this.userIdLogin = value;
    this.statusBarView = separator;
    // The avatar field holds the icon parameter.
    this.avatar = icon;
    this.leftRow = leftRow;
    this.rightRow = rightRow;
    this.separator = separator;
    this.titleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
  }
}
