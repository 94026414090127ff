/*
 * Builds the blacklist screen's rows from FriendManager's current blacklist. loadBlacklist
 * converts each entry to a ContactItemBean and, when the conversion leaves no id, falls back to
 * the profile's user ID. It sets loadingState when the list is empty and then refills items with
 * one BlacklistItemViewModel per contact. itemBinding maps each row to item_blacklist under the
 * viewModel variable.
 */
package app.viewmodel.blacklist

import android.app.Application
import app.base.BaseViewModel
import app.friend.FriendManager
import com.garrato.videochat.BR
import com.garrato.videochat.R
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import me.tatarka.bindingcollectionadapter2.ItemBinding
import mvvm.binding.event.LiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class BlacklistViewModel(application: Application) :
    BaseViewModel(application) {


    class BlacklistState {
        val state = LiveEvent<String>()

        init {
            LiveEvent<String>()
            LiveEvent<String>()
        }

        val cancel = LiveEvent<String>()

    }

    var stateHolder = BlacklistState()
    /**
     * With SupervisorJob, one failed child does not cancel the others; work in this scope runs on
     * Dispatchers.Default.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField
    val loadingState = ObservableField<Boolean>()
    @JvmField
    var items: ObservableList<BlacklistItemViewModel> = ObservableArrayList()
    @JvmField
    val itemBinding = ItemBinding.of<BlacklistItemViewModel>(BR.viewModel, R.layout.item_blacklist)

    fun loadBlacklist() {
        val blackList = FriendManager.getInstance().blackList
        val data: MutableList<ContactItemBean> = ArrayList<ContactItemBean>()
        for (info in blackList) {
            val blackBean = ContactItemBean()
            blackBean.covertTIMFriend(info)
            // A null id is treated like an empty one, so both get the fallback. If the profile has
            // no user ID either, the id stays null.
            val id: String = blackBean.id ?: ""
            if (id.isEmpty()) {
                blackBean.id = info?.userProfile?.userID
            }

            data.add(blackBean)
        }

        // The flag is true only for an empty list: 0 entries gives true, 3 gives false.
        loadingState.set(blackList.isEmpty())
        // items is cleared and refilled in place, so bound views keep the same list instance and
        // see the change.
        items.clear()
        for (blacklistItem in data) {
            items.add(BlacklistItemViewModel(this,blacklistItem))
        }
    }
}
