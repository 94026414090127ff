/*
 * Holds the recommendation rows and events behind the introduce dialog and turns server responses
 * and the confirm click into those events. onSuccess dispatches on the request code. The list
 * response builds one IntroduceItemViewModel per entry with preset selection, and the detail
 * response posts anchorEvent. clickCommand either fires greetEvent or requests details for the
 * user stored in userIdEvent, so that value must first be set by the list response or a row click.
 */
package app.discovery.dialog

import android.app.Application
import app.R
import app.api.PersonApi
import app.api.RecommendApi
import app.base.BaseViewModel
import app.image.NativeUser
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.bean.IntroduceItemBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import me.tatarka.bindingcollectionadapter2.ItemBinding

class IntroduceViewModel(application: Application): BaseViewModel(application) {

    val events = IntroduceEvents()

    val recommendApi by lazy {
        createApi(RecommendApi::class.java)
    }

    val personApi by lazy {
        createApi(PersonApi::class.java)
    }

    @JvmField
    val items: ObservableList<IntroduceItemViewModel> = ObservableArrayList()

    @JvmField
    val itemBinding: ItemBinding<IntroduceItemViewModel> = ItemBinding.of<IntroduceItemViewModel>(1, R.layout.item_introduce)

    class IntroduceEvents {
        val chatListEvent =  LiveEvent<ArrayList<ChatInfo>>()
        val greetEvent = LiveEvent<Any>()
        val userIdEvent = LiveEvent<Int>()
        val anchorEvent = LiveEvent<AnchorInfoBean>()
    }

    override fun onSuccess(requestCode: Int, data: Any?, tip: String?, type: String?) {
        when(requestCode) {
            // recommendation list
            2131296709 -> {
                for (index in (data as List<IntroduceItemBean>).indices) {
                    val userInfoBean = NativeUser.getInstance().getUserInfo()
                    // For example, with three entries and gender 2, every entry starts selected
                    // and chatListEvent is assigned three times, each time with a new one-element
                    // list for that entry.
                    if (userInfoBean.gender == 2) {
                        val chatInfoList = ArrayList<ChatInfo>()
                        val chatInfo = ChatInfo()
                        chatInfo.id = ""+data[index].id
                        chatInfoList.add(chatInfo)
                        data[index].status = 1
                        events.chatListEvent.value = chatInfoList
                    } else {
                        // Any other gender preselects only the first entry and keeps its id for
                        // clickCommand.
                        if (index == 0) {
                            events.userIdEvent.value = data[index].id
                            data[index].status = 1
                        }
                    }
                    // Rows are appended, so a second list response adds to the rows already shown.
                    items.add(IntroduceItemViewModel(this, data[index]))
                }
            }
            // person detail
            2131296354 -> {
                events.anchorEvent.value = data as AnchorInfoBean
            }
        }
    }

    @JvmField
    var clickCommand = ClickCommand<Any>(object: CommandAction{
        override fun call() {
            val userInfoBean = NativeUser.getInstance().getUserInfo()
            if (userInfoBean.gender == 2) {
                // The value is unused; assigning it only triggers the dialog's greet observer.
                events.greetEvent.value = null
            } else {
                request(personApi.getPersonDetail(""+events.userIdEvent.value, 2), 2131296354)
            }
        }
    })
}
