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
public abstract class VideoCallBinding2 extends ViewDataBinding

{

    public CallViewModel mViewModel;

    public final Group mainGroup;

    public final Group secondGroup;

    public final Group thirdGroup;

    public final LinearLayout bottomLayout;

    public final ImageView coverImage;

    public final RoundCornerImageView avatarImage;

    public final ImageView muteImage;

    public final ImageView cameraImage;

    public final ImageView hangupImage;

    public final ImageView speakerImage;

    public final ImageView beautyImage;

    public final RoundCornerImageView previewImage;

    public final RelativeLayout topLayout;

    public final RelativeLayout controlLayout;

    public final ConstraintLayout rootLayout;

    public final TRTCVideoLayoutManager layoutManager;

    public final TextView nameText;



    public final TextView statusText;



    public final TextView timeText;



    public final TextView durationText;



    public final TextView hintText;



    public final TextView tipText;



    public final TextView countText;


    public final View divider;

    /**
     * Views arrive by position, so adding or reordering an argument shifts every assignment below
     * it.
     */
    public VideoCallBinding2(Object o, View view, int i, Group group, Group group2, Group group3, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, RoundCornerImageView roundCornerImageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, RoundCornerImageView roundCornerImageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ConstraintLayout constraintLayout, TRTCVideoLayoutManager tRTCVideoLayoutManager, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view2)

    {

        super(o, view, i);


        this.mainGroup = group;

        this.secondGroup = group2;

        this.thirdGroup = group3;

        this.bottomLayout = linearLayout2;

        this.coverImage = imageView;

        this.avatarImage = roundCornerImageView;

        this.muteImage = imageView2;

        this.cameraImage = imageView3;

        this.hangupImage = imageView4;

        this.speakerImage = imageView6;

        this.beautyImage = imageView7;

        this.previewImage = roundCornerImageView2;

        this.topLayout = relativeLayout2;

        this.controlLayout = relativeLayout3;

        this.rootLayout = constraintLayout;

        this.layoutManager = tRTCVideoLayoutManager;

        this.nameText = textView;

        this.statusText = textView2;

        this.timeText = textView3;

        this.durationText = textView4;

        this.hintText = textView5;

        this.tipText = textView6;

        this.countText = textView7;

        this.divider = view2;

    }
}
