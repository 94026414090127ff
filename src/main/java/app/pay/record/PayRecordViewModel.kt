/*
 * Loads pay records page by page and keeps them as an observable list of PayRecordItem rows for a
 * bound list. refreshCommand and loadMoreCommand set isLoadingMore and call loadPage, which stores
 * the page number and sends the request. onSuccess then reads both fields to decide whether to
 * replace or append rows and which of the two UiEvents to fire.
 */
package app.pay.record

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.api.RechargeApi
import app.base.BaseViewModel
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction
import mvvm.binding.event.LiveEvent
import com.garrato.videochat.R
import com.garrato.videochat.bean.PayRecordBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

class PayRecordViewModel(application: Application) : BaseViewModel(application) {
    var emptyVisibility = ObservableInt()
    val showEmpty = ObservableField<Boolean>()

    /**
     * This value is only used to detect the last page: a page that returns fewer records than this
     * signals that there are no more to load.
     */
    val pageSize = 10
    var page = 1
    var isLoadingMore = false
    private val apiService: RechargeApi by lazy { createApi(RechargeApi::class.java) }
    var uiEvents: UiEvents = UiEvents()
    @JvmField
    var records: ObservableList<PayRecordItem> = ObservableArrayList()

    // 1 is the binding variable id of each item layout
    @JvmField
    val itemBinding: ItemBinding<PayRecordItem> =
        ItemBinding.of<PayRecordItem>(1, R.layout.item_pay_record)
    /**
     * isLoadingMore false marks a first-page load, which replaces the list rather than adding to
     * it.
     */
    @JvmField
    var refreshCommand: ClickCommand<*> = ClickCommand<Any>(CommandAction {
        isLoadingMore = false
        loadPage(1)
    })
    @JvmField
    var loadMoreCommand: ClickCommand<*> = ClickCommand<Any>(CommandAction {
        isLoadingMore = true
        loadPage(page + 1)
    })

    override fun onSuccess(action: Int, data: Any?, msg: String?, code: String?) {
        when (action) {
            R.id.net_get_pay_records -> {
                val list = data as List<PayRecordBean>
                // On a refresh, an empty result returns before the list is cleared, so the earlier
                // rows stay and no refresh event fires. A non-empty result clears the list before
                // adding the new rows.
                if (!isLoadingMore) {
                    if (list.isEmpty()) {
                        emptyVisibility.set(View.GONE)
                        showEmpty.set(true)
                        return
                    } else {
                        records.clear()
                    }
                }

                list.forEach {
                    records.add(PayRecordItem(this, it))
                }

                emptyVisibility.set(View.GONE)
                // For example, loading page 3 with 7 records sends true to loadMoreEvent because 7
                // < 10, while a full page of 10 records sends false.
                if (isLoadingMore && page > 1) {
                    uiEvents.loadMoreEvent.setValue(list.size < pageSize)
                } else {
                    uiEvents.refreshEvent.setValue(null)
                }
            }
        }
    }

    fun loadPage(page: Int) {
        // The page is stored before the request is sent so that onSuccess can tell which page
        // number the response answers.
        this.page = page
        request(apiService.getPayRecords(page), R.id.net_get_pay_records)
    }

    class UiEvents {
        var loadMoreEvent: LiveEvent<Boolean> = LiveEvent<Boolean>()
        var refreshEvent: LiveEvent<Any?> = LiveEvent<Any?>()


        init {
            // a further event is created here but never kept
            LiveEvent<Any>()
        }
    }
}
