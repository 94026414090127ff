/*
 * Handles taps on the settings rows. Each instance holds one action code and the SettingActivity
 * it belongs to, and onClick picks the behaviour by that code. Back closes the activity. Help,
 * about-us and blacklist each log an analytics event and start another activity, with help passing
 * the privacy policy page URL and a title as extras.
 */
package com.garrato.videochat.ui.personal.setting

import android.content.Intent
import android.view.View
import com.garrato.videochat.R
import com.garrato.videochat.ui.application.MyApplication
import com.garrato.videochat.ui.personal.HelpWebviewActivity
import com.garrato.videochat.ui.personal.aboutus.AboutUsActivity
import com.garrato.videochat.ui.personal.setting.blacklist.BlackListActivity

class SettingItemClickListener(private val action:Int,private val activity:SettingActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        // A code outside the four constants matches no branch, so the tap does nothing.
        when(action){
            ACTION_BACK->{
                activity.finish()
            }
            ACTION_HELP->{
                activity.analytics.logEvent("钻石中心_用户隐私",null)
                val intent = Intent(activity, HelpWebviewActivity::class.java)
                // Read from the application config on each tap rather than when the listener is
                // built.
                var privacy_policy = MyApplication.getInstance().config.page.privacy_policy
                intent.putExtra("url",privacy_policy)
                intent.putExtra("title",activity.resources.getString(R.string.personal_setting_help))
                activity.startActivity(intent)
            }

            ACTION_ABOUTUS ->{
                activity.analytics.logEvent("钻石中心_关于我们",null)
                val intent = Intent(activity,AboutUsActivity::class.java)
                activity.startActivity(intent)
            }

            ACTION_BLACK ->{
                activity.analytics.logEvent("钻石中心_黑名单",null)
                val intent = Intent(activity, BlackListActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
    companion object {
        //返回
        const val ACTION_BACK = 0
        //用户隐私
        const val ACTION_HELP = 1
        //关于我们
        const val ACTION_ABOUTUS = 2
        //黑名单
        const val ACTION_BLACK = 3
    }
}
