package app.discovery.anchor

import b.d.a.e
import util.Prefs

/**
 * Dismissing the guide is what stops it from reappearing on the next build.
 */
class TutorialDismissListener(private val fragment: HomeFragment) : e {
    override fun onDismiss() {
        Prefs.putBoolean(fragment.activity, "isFirstInNewHomeFragment", false)
    }

    override fun a() {

    }

}
