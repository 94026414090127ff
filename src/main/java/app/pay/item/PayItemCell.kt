/*
 * Wraps one PayItemBean as a list row whose selection state lives in the parent PayViewModel.
 * selectedProductId and selectedPosition are the parent's own observables, so every cell reads and
 * writes the same two fields. Running buyCommand writes this cell's index and product id into
 * them.
 */
package app.pay.item

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import mvvm.base.ItemViewModel
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction
import com.garrato.videochat.bean.PayItemBean

class PayItemCell(payViewModel: PayViewModel, private var itemBean: PayItemBean) : ItemViewModel<PayViewModel>(payViewModel) {
    val selectedItem = ObservableField<PayItemBean>()
    @JvmField
    var descVisibility = ObservableInt()
    @JvmField
    var recommendVisibility = ObservableInt()

    @JvmField
    var selectedProductId: ObservableField<String> = payViewModel.selectedProductId
    var selectedPosition: ObservableField<Int> = payViewModel.selectedPosition
    @JvmField
    var buyCommand: ClickCommand<*>

    init {
        selectedItem.set(itemBean)
        // An empty desc hides both labels. Otherwise, is_recommend == 1 shows the desc label and
        // any other value shows the recommend label, so at most one label is ever visible.
        if (TextUtils.isEmpty(itemBean.desc)) {
            descVisibility.set(View.GONE)
            recommendVisibility.set(View.GONE)
        } else {
            if (itemBean.is_recommend == 1) {
                descVisibility.set(View.VISIBLE)
                recommendVisibility.set(View.GONE)
            } else {
                descVisibility.set(View.GONE)
                recommendVisibility.set(View.VISIBLE)
            }
        }
        buyCommand = ClickCommand<Any>(CommandAction {
            // indexOf returns -1 if this cell is no longer among the parent's items, and that -1
            // is stored as the position.
            val currentIndex = payViewModel.items.indexOf(this@PayItemCell)
            selectedPosition.set(currentIndex)

            selectedItem.get()?.also {
                // A null product_id leaves the previously selected id unchanged, while the
                // position still moves to this cell.
                it.product_id?.also {
                    selectedProductId.set(it)
                }
            }
        })
    }
}
