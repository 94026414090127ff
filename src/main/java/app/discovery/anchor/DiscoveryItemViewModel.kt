/*
 * Wraps one DiscoveryItemBean as a list row. The constructor maps online_status to a label and a
 * badge drawable. It also builds two click commands that act through the parent
 * AnchorListViewModel: one opens AnchorInfoActivity directly, and the other requests the anchor
 * detail, whose answer the parent handles in onSuccess.
 */
package app.discovery.anchor

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import mvvm.base.ItemViewModel
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction
import com.garrato.videochat.R
import com.garrato.videochat.bean.DiscoveryItemBean
import com.garrato.videochat.ui.discovery.anchorInfo.AnchorInfoActivity

class DiscoveryItemViewModel(viewModel: AnchorListViewModel, bean: DiscoveryItemBean) :
    ItemViewModel<AnchorListViewModel>(viewModel) {
    @JvmField
    var clickAction: ClickCommand<*>
    var anchorDetailAction: ClickCommand<*>
    @JvmField
    val beanLive: ObservableField<DiscoveryItemBean> = ObservableField()
    @JvmField
    val titleLive: ObservableField<String> = ObservableField()
    @JvmField
    val badgeLive: ObservableField<Int> = ObservableField()

    init {
        beanLive.set(bean)
        // Only statuses 0, 1 and 2 are mapped; any other value leaves titleLive and badgeLive
        // unset (null).
        when (bean.online_status) {
            0 -> {
                titleLive.set(viewModel.getApplication<Application>().resources.getString(R.string.off_live))
                badgeLive.set(R.drawable.shape_off_badge_bg)
            }
            1 -> {
                titleLive.set(viewModel.getApplication<Application>().resources.getString(R.string.live))
                badgeLive.set(R.drawable.shape_live_badge_bg)
            }
            2 -> {
                titleLive.set(viewModel.getApplication<Application>().resources.getString(R.string.loop))
                badgeLive.set(R.drawable.shape_loop_badge_bg)
            }
        }
        clickAction = ClickCommand<Any>(CommandAction {
            // The parent is told before the activity starts; the bundle carries the bean's id as
            // text under product_id and its cover under cover_url.
            viewModel.events.detailOpened.post(null)
            val bundle = Bundle()
            beanLive.get()?.let {
                bundle.putString(
                    "product_id",
                    it.id.toString()
                )
            }
            bundle.putString("cover_url", beanLive.get()?.cover)
            viewModel.startActivity(AnchorInfoActivity::class.java, bundle, null)
        })
        anchorDetailAction = ClickCommand<Any>(CommandAction {
            // Shares the parent's throttle: with lastClickTime at 5000, a click at 5600 is dropped
            // (600 < 1000) and one at 6100 goes through.
            if (System.currentTimeMillis() - viewModel.lastClickTime < viewModel.clickIntervalMs) return@CommandAction
            var id: Int? = null
            beanLive.get()?.let {
                id = it.id
            }
            val observable =
                viewModel.anchorRepo.getPersonDetail(id.toString(), 2)
            // request code of the anchor detail call
            viewModel.request(observable, 2131296354)
            // The time is stamped only after the request is sent, so dropped clicks never extend
            // the wait.
            viewModel.lastClickTime = System.currentTimeMillis()
        })
    }


}
