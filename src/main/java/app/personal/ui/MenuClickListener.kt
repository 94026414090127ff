/*
 * Handles clicks on personal-center menu rows, choosing the action by a fixed mode code given at
 * construction. Several modes first log an analytics event through the fragment, and then each
 * mode opens a dialog or starts an activity. The fragment supplies analytics, the child fragment
 * manager, resources and the host activity, so it must be non-null and attached when a click
 * arrives. For the info row, the login state in NativeUser decides whether profile editing or the
 * login screen opens.
 */
package app.personal.ui

import android.content.Intent
import android.view.View
import app.image.NativeUser
import app.ui.account.AccountInfoDialog
import util.Prefs
import com.garrato.videochat.R
import com.garrato.videochat.ui.application.MyApplication
import com.garrato.videochat.ui.personal.HelpWebviewActivity
import com.garrato.videochat.ui.personal.binding.OtherLoginActivity
import com.garrato.videochat.ui.personal.feedback.FeedbackActivity
import com.garrato.videochat.ui.personal.modify.PersonDataActivity
import com.garrato.videochat.ui.personal.pay.BalanceStoreActivity
import com.garrato.videochat.ui.personal.setting.SettingActivity

/**
 * 个人中心点击事件
 */
class MenuClickListener(val mMode: Int, val fragment: PersonalFragment?) :
    View.OnClickListener {
    /**
     * Every branch dereferences fragment with !!, so a null fragment throws on click, and an
     * unknown mode throws NullPointerException.
     */
    override fun onClick(view: View?) {
        when (mMode) {
            MODE_CHECK -> {
                fragment!!.getAnalytics().logEvent("\u4e2a\u4eba\u4e2d\u5fc3_\u67e5\u770bID", null);
                val idDialog = AccountInfoDialog()
                // The dialog is hosted in the fragment's child fragment manager, so it is tied to
                // that fragment's lifecycle.
                idDialog.show(fragment.childFragmentManager)
            }
            MODE_GOLD -> {
                fragment!!.getAnalytics().logEvent("\u4e2a\u4eba\u4e2d\u5fc3_\u94bb\u77f3\u4e2d\u5fc3", null);
                val intent = Intent(fragment.activity, BalanceStoreActivity::class.java)
                fragment.startActivity(intent)
            }
            MODE_FEEDBACK -> {
                fragment!!.getAnalytics().logEvent("\u4e2a\u4eba\u4e2d\u5fc3_\u53cd\u9988\u5efa\u8bae", null);
                val intent = Intent(fragment.activity, FeedbackActivity::class.java)
                fragment.startActivity(intent)
            }
            MODE_HELP ->{
                val helpIntent = Intent(
                    fragment!!.activity,
                    HelpWebviewActivity::class.java
                )
                // The URL is built by appending the session token and user id as query parameters,
                // giving <home_url>?token=<token>&userid=<id>.
                val homeUrl = MyApplication.getInstance().config.anchor_home_url
                helpIntent.putExtra(
                    "url",
                    homeUrl + "?token=" + NativeUser.getInstance().token + "&userid=" + NativeUser.getInstance().userInfo.id
                )
                // The page title comes from the fragment's resources, so it follows the current
                // locale.
                helpIntent.putExtra("title", fragment.resources.getString(R.string.helper))
                fragment.startActivity(helpIntent)
            }
            MODE_INFO -> {
                // Only is_login equal to 1 opens profile editing. Any other value sets the
                // "logout" preference to false and opens the login screen.
                if (NativeUser.getInstance().userInfo.is_login == 1) {
                    fragment!!.getAnalytics().logEvent("\u4e2a\u4eba\u4e2d\u5fc3_\u767b\u5f55", null);
                    val infoIntent =
                        Intent(fragment.activity, PersonDataActivity::class.java)
                    fragment.startActivity(infoIntent)
                } else {
                    Prefs.putBoolean(fragment!!.activity, "logout", false);
                    val logoutIntent =
                        Intent(fragment.activity, OtherLoginActivity::class.java)
                    fragment.startActivity(logoutIntent)
                }
            }
            MODE_SETTING -> {
                // Settings opens without logging an analytics event.
                val settingIntent = Intent(fragment!!.activity, SettingActivity::class.java)
                fragment.startActivity(settingIntent)
            }
            else -> throw NullPointerException()
        }

    }



    /**
     * The codes are not numbered in the order they are declared (setting is 2), and onClick
     * matches them by value, so each must stay distinct.
     */
    companion object {
        const val MODE_CHECK = 0

        const val MODE_FEEDBACK = 1

        const val MODE_GOLD = 3

        const val MODE_INFO = 4

        const val MODE_HELP = 5

        const val MODE_SETTING = 2
    }
}
