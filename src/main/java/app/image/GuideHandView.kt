package app.image

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.binioter.guideview.Component

/**
 * The hand shown under the highlighted start button by the first-run guide.
 */
class GuideHandView : Component {
    override fun getView(inflater: LayoutInflater): View {
        val view = ImageView(inflater.context)
        val hand = GradientDrawable()
        hand.shape = GradientDrawable.OVAL
        // -0x1 is 0xFFFFFFFF, which is opaque white in ARGB.
        hand.setColor(-0x1)
        // Intrinsic size of 120 by 120 pixels, which does not scale with screen density.
        hand.setSize(120, 120)
        view.setImageDrawable(hand)
        return view
    }

    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

    override fun getFitPosition(): Int = Component.FIT_CENTER

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 10
}
