/*
 * Clears the isFirstInNewHomeFragment preference when the home guide closes, so HomeFragment stops
 * showing it.
 */
package app.discovery.anchor

import com.binioter.guideview.GuideBuilder
import util.Prefs

class TutorialDismissListener(private val fragment: HomeFragment) : GuideBuilder.OnVisibilityChangedListener {
    override fun onDismiss() {
        Prefs.putBoolean(fragment.activity, "isFirstInNewHomeFragment", false)
    }

    override fun onShown() {

    }

}
