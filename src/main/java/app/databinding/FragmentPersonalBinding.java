package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.personal.ui.UserInfoViewModel;

import com.garrato.videochat.widget.RoundCornerImageView;
import com.suke.widget.SwitchButton;

/**
 * Binding for the personal page. The view fields are fixed at construction, and viewModel is the
 * only bound variable; the subclass sets it for variable id 1.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
    public final RoundCornerImageView avatar;
    public final View bottomLine;
    public final LinearLayout container;
    public final View dividerLine;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourText;
    public final TextView fiveText;

    public final ImageView icon1;
    public final ImageView icon2;

    public final SwitchButton switchButton;
    public final TextView text;
    public final View topLine;
    public final RelativeLayout topRow;
    public final TextView userCount;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final View topDivider;
    public final LinearLayout contentLayout;
    public final RelativeLayout rowLayout;
    public final TextView labelView;
    public final TextView firstValueView;
    public final TextView secondValueView;
    public final TextView thirdValueView;
    public final TextView fifthValueView;
    public final TextView sixthValueView;
    public UserInfoViewModel viewModel;

    /**
     * The parameter order must match the casts in FragmentPersonalBindingImpl. Most parameters
     * share View types, so a swap either fails a cast or silently wires the wrong view.
     */
    public FragmentPersonalBinding(Object bindingComponent, View view, int index, RoundCornerImageView roundCornerImageView, ImageView imageView, ImageView imageView2, View view2, View topLine2, LinearLayout linearLayout, RelativeLayout relativeLayout, View bottomLine2, SwitchButton switchButton2, TextView textView, RelativeLayout relativeLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(bindingComponent, view, index);
        // Several fields alias one view: leftIcon and icon1, rightIcon and icon2, topDivider and
        // topLine, contentLayout and container, labelView and text, and the value views with the
        // matching text fields. A write through either name changes the same widget.
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.topDivider = topLine2;
        this.contentLayout = linearLayout;
        this.rowLayout = relativeLayout;
        this.labelView = textView;
        this.firstValueView = textView3;
        this.secondValueView = textView4;
        this.thirdValueView = textView5;
        this.fifthValueView = textView7;
        this.sixthValueView = textView8;
        this.avatar = roundCornerImageView;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.dividerLine = view2;
        this.topLine = topLine2;
        this.container = linearLayout;
        this.bottomLine = bottomLine2;
        this.switchButton = switchButton2;
        this.text = textView;
        this.topRow = relativeLayout2;
        this.firstText = textView3;
        this.secondText = textView4;
        this.thirdText = textView5;
        this.fourText = textView6;
        this.fiveText = textView7;
        this.userCount = textView8;
    }
}
