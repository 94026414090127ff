/*
 * Holds one PayRecordBean in an observable field so that a pay-record row can bind to it.
 */
package app.pay.record

import androidx.databinding.ObservableField
import mvvm.base.ItemViewModel
import com.garrato.videochat.bean.PayRecordBean

class PayRecordItem(payRecordViewModel: PayRecordViewModel, record: PayRecordBean) :
    ItemViewModel<PayRecordViewModel>(payRecordViewModel) {
    val record = ObservableField<PayRecordBean>()
    init {
        this.record.set(record)
    }
}
