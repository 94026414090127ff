/*
 * Takes the conversation users from a request result and publishes them through the holder's
 * LiveEvent as a map keyed by user id. The same event is exposed again under the name
 * conversationMap.
 */
package app.conversation

import android.app.Application
import androidx.databinding.ObservableField
import app.api.FriendApi
import app.base.BaseViewModel
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.bean.ConversationUserBean

class ConversationViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val loading = ObservableField<Boolean>()

    var userHolder = ConversationUserHolder()

    /**
     * This is a Lazy object rather than a delegated property, so callers read apiService.value;
     * createApi runs only on the first read.
     */
    val apiService = lazy {
        createApi(FriendApi::class.java)
    }

    override fun onSuccess(type: Int, data: Any?, json: String?, tag: String?) {
        // Any other type code is ignored.
        when (type) {
            // Users of the conversations were loaded
            2131296613 -> {
                // Assumes the result is a list of ConversationUserBean. Null user_id entries are
                // dropped and a repeated id keeps the last entry, so ids "1", null, "1" give one
                // key, "1", mapped to the third bean.
                val list = data as List<ConversationUserBean>
                val userMap = HashMap<String, ConversationUserBean>()
                list.forEach {
                    it.user_id?.let { v -> userMap[v] = it }
                }
                userHolder.userMapLiveData.value = userMap
            }
        }
    }

    class ConversationUserHolder {
        var userMapLiveData = LiveEvent<HashMap<String, ConversationUserBean>>()
        var loadFinishedEvent = LiveEvent<Any>()

        /** The screen's name for the users by id. */
        val conversationMap get() = userMapLiveData
    }
}
