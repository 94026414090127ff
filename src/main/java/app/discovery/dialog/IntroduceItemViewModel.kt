/*
 * Wraps one recommended user as a list row whose click changes which rows are selected. Selection
 * lives in each bean's status, 1 for selected and 0 for not. The click also updates the shared
 * events of the owning IntroduceViewModel. For gender 2 the rows toggle independently; for any
 * other gender only the clicked row stays selected.
 */
package app.discovery.dialog

import app.image.NativeUser
import mvvm.base.ItemViewModel
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction
import com.garrato.videochat.bean.IntroduceItemBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import androidx.databinding.ObservableField

class IntroduceItemViewModel(viewModel: IntroduceViewModel, itemBean: IntroduceItemBean): ItemViewModel<IntroduceViewModel>(viewModel) {

    @JvmField
    var itemData = ObservableField<IntroduceItemBean>()

    private var itemBean: IntroduceItemBean? = null

    init {
        this.itemBean = itemBean
        // A new ObservableField holds null, so this stores the given bean in itemData.
        if (itemBean !== itemData.get()){
            itemData.set(this.itemBean)
        }
    }

    @JvmField
    var clickCommand = ClickCommand<Any>(object: CommandAction{
        override fun call() {
            // This is -1 if the row is no longer in the list; then no row matches the index below.
            val index = viewModel.items.indexOf(this@IntroduceItemViewModel)
            val userInfoBean = NativeUser.getInstance().getUserInfo()
            if (userInfoBean.gender == 2) {
                // multiple selection: toggle the clicked item
                for (i in viewModel.items.indices) {
                    val chatInfo = ChatInfo()
                    if (index == i) {
                        chatInfo.id = ""+viewModel.items[i].itemData.get()?.id
                        if (viewModel.items[i].itemData.get() != null && viewModel.items[i].itemData.get()?.status == 0) {
                            viewModel.items[i].itemData.get()?.status = 1
                            // Changes the list held as the event's current value in place; nothing
                            // happens if that value is null.
                            viewModel.events.chatListEvent.value?.add(chatInfo)
                        } else {
                            viewModel.items[i].itemData.get()?.status = 0
                            viewModel.events.chatListEvent.value?.remove(chatInfo)
                        }
                    }
                    // Every row is refreshed, not just the clicked one.
                    viewModel.items[i].itemData.notifyChange()
                }
            } else {
                // single selection: only the clicked item stays selected
                for (i in viewModel.items.indices) {
                    viewModel.items[i].itemData.get()?.status = 0
                    if (index == i) {
                        viewModel.items[i].itemData.get()?.status = 1
                        // For example, clicking the second of three rows leaves statuses 0, 1, 0
                        // and stores that row's id for the later detail request.
                        viewModel.events.userIdEvent.value = viewModel.items[i].itemData.get()?.id
                    }
                    viewModel.items[i].itemData.notifyChange()
                }
            }
        }
    })
}
