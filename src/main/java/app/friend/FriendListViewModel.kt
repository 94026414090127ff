/*
 * Turns FriendManager's friend list into row view models for a bound list. loadFriends maps each
 * friend to a ContactItemBean, sets loading to whether the result is empty, replaces the items and
 * fires refreshEvent. refreshCommand instead asks the manager to load asynchronously.
 */
package app.friend

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import app.base.BaseViewModel
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.BR
import com.garrato.videochat.R
import com.garrato.videochat.bean.ExtChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import me.tatarka.bindingcollectionadapter2.ItemBinding

class FriendListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * JvmField suppresses the generated getter, which lets getLoading() below exist without a JVM
     * signature clash; the value is true when no friends were mapped.
     */
    @JvmField
    val loading = ObservableField<Boolean>()

    /** The getter the list binding reads the flag through. */
    fun getLoading() = loading

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and onCleared cancels the
     * whole scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    var events = FriendListEvents()

    @JvmField
    var items: ObservableList<FriendItemViewModel> = ObservableArrayList<FriendItemViewModel>()

    @JvmField
    val itemBinding = ItemBinding.of<FriendItemViewModel>(BR.viewModel, R.layout.item_friend)

    var refreshCommand = ClickCommand(LoadFriendListCommand)

    override fun onCleared() {
        super.onCleared()
        coroutineScope.coroutineContext[Job]?.cancel()
    }

    fun loadFriends() {
        // Three friends yield three beans, loading false and three rows. No friends yield loading
        // true and an empty list, and refreshEvent still fires so the spinner stops.
        val data = FriendManager.getInstance().friendList.map {
            ContactItemBean()
                .apply {
                    // The id comes from the friend's profile only when the new bean has none. A
                    // null friend or profile leaves it null before covertTIMFriend runs.
                    if (id.isNullOrEmpty()) {
                        id = it?.userProfile?.userID
                    }
                }.apply {
                    covertTIMFriend(it)
                }
        }
        loading.set(data.isEmpty())
        items.clear()
        data.forEach {
            items.add(FriendItemViewModel(this@FriendListViewModel, it))
        }
        events.refreshEvent.value = null
    }

    /**
     * A singleton holding no reference to this view model, so it never touches items itself.
     */
    object LoadFriendListCommand : CommandAction {
        override fun call() {
            FriendManager.getInstance().loadFriendListDataAsync()
        }
    }

    /**
     * 封装了两个LiveEvent
     */
    class FriendListEvents {
        var chatInfoEvent = LiveEvent<ExtChatInfo>()
        /**
         * Carries no value; observers use it only as a completion signal.
         */
        var refreshEvent = LiveEvent<Any?>()
    }
}
