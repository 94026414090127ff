package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.widget.RoundCornerImageView;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

import app.call.CallViewModel;

/**
 * Layout binding for the call screen. Some constructor arguments are accepted but not kept: the
 * first LinearLayout, imageView5 and relativeLayout. Code that adds a field must match the
 * argument order exactly.
 */
public abstract class VideocallActivityBinding extends ViewDataBinding

{

    /**
     * Never assigned in this class; it stays null until code outside this constructor sets it.
     */
    public CallViewModel mViewModel;

    public final Group incomingGroup;

    public final Group connectedGroup;

    public final Group outgoingGroup;

    public final LinearLayout bottomLayout;

    public final ImageView addFriendImage;

    public final RoundCornerImageView avatarImage;

    public final ImageView incomingAvatarImage;

    public final ImageView outgoingAvatarImage;

    public final ImageView answerImage;

    public final ImageView endCallImage;

    public final ImageView rejectImage;

    public final RoundCornerImageView previewImage;

    public final RelativeLayout addCoinLayout;

    public final RelativeLayout settingLayout;

    public final ConstraintLayout rootLayout;

    public final TRTCVideoLayoutManager layoutManager;

    public final TextView balanceWarningText;



    public final TextView anchorNameText;



    public final TextView anchorCountryText;



    public final TextView durationText;



    public final TextView waitingAnswerText;



    public final TextView incomingNameText;



    public final TextView incomingCountryText;


    public final View divider;

    /**
     * Views arrive by position, so adding or reordering an argument shifts every assignment below
     * it.
     */
    public VideocallActivityBinding(Object o, View view, int i, Group group, Group group2, Group group3, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, RoundCornerImageView roundCornerImageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, RoundCornerImageView roundCornerImageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ConstraintLayout constraintLayout, TRTCVideoLayoutManager tRTCVideoLayoutManager, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view2)

    {

        // The object, root view and local field count go to ViewDataBinding unchanged.
        super(o, view, i);


        this.incomingGroup = group;

        this.connectedGroup = group2;

        this.outgoingGroup = group3;

        // bottomLayout is bound to the second LinearLayout argument, not the first.
        this.bottomLayout = linearLayout2;

        this.addFriendImage = imageView;

        this.avatarImage = roundCornerImageView;

        this.incomingAvatarImage = imageView2;

        this.outgoingAvatarImage = imageView3;

        this.answerImage = imageView4;

        // endCallImage takes imageView6, skipping imageView5, so the three images after
        // answerImage are offset by one.
        this.endCallImage = imageView6;

        this.rejectImage = imageView7;

        this.previewImage = roundCornerImageView2;

        // addCoinLayout and settingLayout take the second and third RelativeLayout arguments; the
        // first is not stored.
        this.addCoinLayout = relativeLayout2;

        this.settingLayout = relativeLayout3;

        this.rootLayout = constraintLayout;

        this.layoutManager = tRTCVideoLayoutManager;

        // The seven text views are assigned in argument order, textView to textView7, so their
        // layout order must match these fields.
        this.balanceWarningText = textView;

        this.anchorNameText = textView2;

        this.anchorCountryText = textView3;

        this.durationText = textView4;

        this.waitingAnswerText = textView5;

        this.incomingNameText = textView6;

        this.incomingCountryText = textView7;

        // The last argument is a plain View, stored as divider.
        this.divider = view2;

    }
}
