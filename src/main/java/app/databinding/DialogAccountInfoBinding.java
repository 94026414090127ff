package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Layout-bound view holder. The LinearLayout argument is accepted but not stored in any field.
 */
public abstract class DialogAccountInfoBinding extends ViewDataBinding

{

    public final ImageView iconImage;

    public final TextView titleText;



    public final TextView subtitleText;



    public final TextView priceText;



    public final TextView countText;
    /**
     * tvUserId and priceText both hold textView3, and tvUserPassword and countText both hold
     * textView4, so a write through either name changes the same view.
     */
    public final TextView tvUserId;
    public final TextView tvUserPassword;

    public DialogAccountInfoBinding(Object o, View view, int i, ImageView imageView, LinearLayout linearLayout,

                                TextView textView, TextView textView2, TextView textView3, TextView textView4)

    {

        super(o, view, i);
        this.tvUserId = textView3;
        this.tvUserPassword = textView4;


        this.iconImage = imageView;

        this.titleText = textView;

        this.subtitleText = textView2;

        this.priceText = textView3;

        this.countText = textView4;

    }
}
