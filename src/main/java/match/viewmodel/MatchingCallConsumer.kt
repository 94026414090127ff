/*
 * On a true Boolean, opens MatchActivity with the anchor in the "anchor" extra and finishes
 * MatchingActivity so it leaves the back stack. On false it shows a lack-of-balance toast.
 */
package match.viewmodel

import android.content.Intent
import app.R
import app.util.ToastUtils
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.ui.oncam.match.MatchActivity
import com.garrato.videochat.ui.oncam.match.MatchingActivity

class MatchingCallConsumer<T>(val owner: MatchingActivity, val anchor: AnchorInfoBean) : io.reactivex.functions.Consumer<T> {
    override fun accept(t: T) {
        if (t as Boolean) {
            val intent = Intent(owner.activity, MatchActivity::class.java)
            intent.putExtra("anchor", anchor)
            owner.activity.startActivity(intent)
            owner.activity.finish()
        } else {
            ToastUtils.show(R.string.lack_of_balance)
        }
    }
}

/**
 * Lets the consumer read owner.activity; it is just the owner itself.
 */
private val MatchingActivity.activity: MatchingActivity get() = this
