/*
 * Row model for one friend that holds the contact bean and a selection flag for binding. On click
 * it builds an ExtChatInfo from the contact and posts it to the parent view model's chatInfoEvent,
 * which FriendListFragment turns into opening ChatActivity.
 */
package app.friend

import androidx.databinding.ObservableField
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction
import mvvm.base.ItemViewModel
import com.garrato.videochat.bean.ExtChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean

class FriendItemViewModel(viewModel: FriendListViewModel, itemBean: ContactItemBean) :
    ItemViewModel<FriendListViewModel>(viewModel) {

    @JvmField
    val selected = ObservableField<Boolean>()

    @JvmField
    val itemBean = ObservableField<ContactItemBean>()

    @JvmField
    var clickCommand: ClickCommand<*>

    init {
        if (itemBean != this.itemBean.get()) {
            this.itemBean.set(itemBean)
        }
        clickCommand = ClickCommand(object : CommandAction {
            // Reads the constructor's bean, not the observable field, so later set() calls do not
            // change what is sent. Status is 1 only when selected is true, and 0 for false or
            // unset.
            override fun call() {
                val info = ExtChatInfo()
                info.id = itemBean.id
                info.chatName = itemBean.nickname
                info.avatar = itemBean.avatarurl
                info.status = if (selected.get() == true) 1 else 0
                viewModel.events.chatInfoEvent.value = info
            }
        })
    }
}
