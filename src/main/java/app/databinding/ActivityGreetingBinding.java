package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.widget.RoundCornerImageView;

/**
 * Base for the greeting photo layout. Fields are set from arguments by position, not by their names.
 */
public abstract class ActivityGreetingBinding extends ViewDataBinding {
    public final EditText inputField;
    public final ImageView clearButton;
    public final RoundCornerImageView avatarView;
    public final ImageView iconView;
    public final RelativeLayout contentLayout;
    public final View divider;
    public final TextView hintText;
    public final TextView counterText;
    public final View statusBarView;
    public final EditText etGreeting;
    public final RoundCornerImageView ivCover;
    public final ImageView ivDel;
    public final TextView submitButton;
    public final TextView textCount;

    /**
     * Four arguments are taken but not stored: avatarView, divider, backText and titleText.
     */
    public ActivityGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText clearButton, ImageView inputField, FrameLayout avatarView, ImageView iconView, RoundCornerImageView back, ImageView contentLayout, LinearLayout divider, RelativeLayout hintText, View counterText, TextView backText, TextView titleText, TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGreeting = clearButton;
        this.ivCover = back;
        this.ivDel = inputField;
        this.submitButton = backText;
        this.textCount = username;
        this.statusBarView = counterText;
        // Each field takes a differently named argument, so keep the argument order in step with
        // the subclass call.
        this.inputField = clearButton;
        this.clearButton = iconView;
        this.avatarView = back;
        this.iconView = contentLayout;
        this.contentLayout = hintText;
        this.divider = counterText;
        this.hintText = backText;
        this.counterText = username;
    }
}
