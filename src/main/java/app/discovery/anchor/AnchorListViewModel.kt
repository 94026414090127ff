/*
 * Holds the state of the discovery list screen. The pull-refresh and load-next commands set
 * isLoadingMore and call loadAnchorList. The answer comes back through onSuccess, which switches
 * on the request code and then replaces or appends DiscoveryItemViewModel rows in anchorItems and
 * posts the matching UiEvents. The same onSuccess also handles the anchor detail call sent by item
 * rows and the disturb-mode call sent by setDisturbMode, which relies on setState being called
 * first. Item rows reach back into this class for its repositories, events and click-throttle
 * fields.
 */
package app.discovery.anchor

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.api.DisturbApi
import app.api.PersonApi
import app.api.RecommendApi
import app.base.BaseViewModel
import app.image.NativeUser
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.R
import com.garrato.videochat.bean.AnchorInfoBean
import com.garrato.videochat.bean.DiscoveryItemBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

class AnchorListViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    var emptyState = ObservableInt()
    /**
     * Time of the last accepted anchor-detail click, written by DiscoveryItemViewModel; starting
     * at 0 lets the first click through.
     */
    var lastClickTime = 0L
    val clickIntervalMs = 1000L
    /**
     * onSuccess reads this to choose between replacing and appending; only the two commands set
     * it, so a direct loadAnchorList call keeps the last mode.
     */
    var isLoadingMore = false
    /**
     * Starts at -1, so a disturb answer that arrives before any setState call stores 1.
     */
    var disturbModeState = -1

    class UiEvents {
        var refreshFinished = LiveEvent<Any>()
        var loadMoreFinished = LiveEvent<Boolean>()
        var disturbMode = LiveEvent<Int>()
        var anchorSelected = LiveEvent<AnchorInfoBean>()
        var detailOpened = LiveEvent<Any>()

    }

    var events = UiEvents()

    /** HomeFragment's accessor of the events; Kotlin reads [events] itself under this name. */
    @JvmName("homeEvents")
    fun getEvents(): UiEvents = events

    /**
     * Each API is created lazily on its first use.
     */
    val discoveryRepo: RecommendApi by lazy { createApi(RecommendApi::class.java) }
    val disturbApi: DisturbApi by lazy { createApi(DisturbApi::class.java) }
    val anchorRepo: PersonApi by lazy {
        createApi(PersonApi::class.java)
    }
    @JvmField
    var anchorItems: ObservableList<DiscoveryItemViewModel> = ObservableArrayList()
    @JvmField
    var listAdapter = AnchorListAdapter<DiscoveryItemViewModel>()

    // 1 is the binding variable id used by the item layout
    @JvmField
    val itemBinding = ItemBinding.of<DiscoveryItemViewModel>(1, R.layout.item_discovery)
    @JvmField
    var pullRefreshCommand: ClickCommand<*> = ClickCommand<Any>(CommandAction {
        isLoadingMore = false
        loadAnchorList()
    })
    @JvmField
    var loadNextCommand: ClickCommand<*> = ClickCommand<Any>(CommandAction {
        isLoadingMore = true
        loadAnchorList()
    })

    override fun onSuccess(requestCode: Int, result: Any?, param1: String?, param2: String?) {
        when (requestCode) {
            // anchor detail
            2131296354 -> {
                val bean = result as AnchorInfoBean
                events.anchorSelected.post(bean)
            }
            // discovery list
            2131296517 -> {
                val items = result as List<DiscoveryItemBean>

                // On refresh, an empty answer starts another fetch and returns early, which leaves
                // the old rows in place and posts no refreshFinished; a non-empty answer clears
                // the rows first.
                if (!isLoadingMore) {
                    if (items.isNullOrEmpty()) {
                        loadAnchorList()
                        return
                    }
                    anchorItems.clear()
                }

                for (item in items) {
                    val itemViewModel = DiscoveryItemViewModel(this, item)
                    anchorItems.add(itemViewModel)
                }
                // A load-more answer with no items also reaches this line; it adds nothing but
                // still ends the load with loadMoreFinished(false).
                emptyState.set(View.GONE)
                if (isLoadingMore) {
                    events.loadMoreFinished.post(false)
                } else {
                    events.refreshFinished.post(null)
                }
            }
            // disturb mode changed
            2131297081 -> {
                // The stored mode comes from setState, not from result or from the mode passed to
                // setDisturbMode; for example, setState(2) followed by an answer stores 1.
                if (disturbModeState == 0) {
                    NativeUser.getInstance().user!!.disturb_mode = 0
                } else {
                    NativeUser.getInstance().user!!.disturb_mode = 1
                }
                events.disturbMode.post(NativeUser.getInstance().user!!.disturb_mode)
            }
        }
    }

    fun loadAnchorList() {
        val observable = discoveryRepo.getRecommendations()
        request(observable, 2131296517)
    }

    /**
     * The disturb mode the next answer under 2131297081 stores: 0 live, anything else 1.
     */
    fun setState(state: Int) {
        disturbModeState = state
    }

    /**
     * Sends the disturb mode (0 live, 1 do not disturb); the answer arrives in onSuccess under
     * 2131297081.
     */
    fun setDisturbMode(mode: Int) {
        request(disturbApi.setDisturbMode(mode), 2131297081)
    }
}
