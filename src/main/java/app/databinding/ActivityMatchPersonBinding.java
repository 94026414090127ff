package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrato.videochat.widget.RoundCornerImageView;

/**
 * Layout-bound view holder. Each field stores the view passed in its matching constructor
 * argument. Subclasses supply the views from the inflated layout's bindings array.
 */
public abstract class ActivityMatchPersonBinding extends ViewDataBinding

{

    public final RoundCornerImageView avatarImage;

    public final ImageView badgeImage;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final TextView titleText;



    public final TextView subtitleText;



    public final TextView priceText;



    public final TextView countText;
    public final TextView tvAge;
    public final TextView tvNickname;
    public final TextView tvRegion;

    /**
     * The int argument is passed straight to ViewDataBinding as the count of observed fields.
     */
    public ActivityMatchPersonBinding(Object o, View view, int i, RoundCornerImageView roundCornerImageView, ImageView imageView,

                                RelativeLayout relativeLayout, RelativeLayout relativeLayout2,

                                TextView textView, TextView textView2, TextView textView3, TextView textView4)

    {

        super(o, view, i);
        // Arguments are shared between fields: tvAge and titleText both hold textView, tvNickname
        // and priceText both hold textView3, and tvRegion and countText both hold textView4. A
        // change made through one name shows in the other. Only subtitleText holds textView2.
        this.tvAge = textView;
        this.tvNickname = textView3;
        this.tvRegion = textView4;


        this.avatarImage = roundCornerImageView;

        this.badgeImage = imageView;

        this.leftLayout = relativeLayout;

        this.rightLayout = relativeLayout2;

        this.titleText = textView;

        this.subtitleText = textView2;

        this.priceText = textView3;

        this.countText = textView4;

    }
}
