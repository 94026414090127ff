/*
 * A bottom payment dialog that connects Play billing to a PayViewModel. initData creates a
 * BillingViewModel, hands it to the PayViewModel, registers a BillingListener and loads products;
 * choosing an sku goes through onSkuDetailsReady, which launches the flow and stores
 * pendingSkuDetails for the listener's retry. payType and robotId come from arguments read in
 * initView and stay -1 and empty until then. AppConfig.robotCallAllowed is cleared on create, set
 * from the pay type in initView and written the other way on dismiss.
 */
package app.call.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogRechargeBinding
import app.image.AppConfig
import app.pay.dialog.PayPriceDialog
import app.pay.item.PayItemCell
import app.pay.item.PayViewModel
import app.billing.BillingViewModel
import billing.sku.AugmentedSkuDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.R
import base.log.AppLogger
import mvvm.base.BaseDialogFragment

class PaymentDialog : BaseDialogFragment<DialogRechargeBinding, PayViewModel>() {

    override fun getThemeMode(): Int = BaseDialogFragment.ThemeMode.BOTTOM

    override fun getDialogMode(): Int = 1

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.list_base

    lateinit var billingViewModel: BillingViewModel
    var pendingSkuDetails: AugmentedSkuDetails? = null // sku of the purchase in progress, kept for retry --

    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var mActivity: AppCompatActivity

    /**
     * The Lazy is kept as its own field, so the logger is built on first use with this dialog
     * passed to AppLogger.of.
     */
    val lazyPayLogger = lazy { AppLogger.of(this) }
    val payLogger: AppLogger by lazyPayLogger

    // payment type --
    var payType = -1
    var robotId = ""

    var retryDialog: Dialog? = null // retry dialog after a failed purchase --

    interface PaymentListener { fun onPaymentDone() }

    @JvmField
    var listener: PaymentListener? = null

    /**
     * mActivity is assigned only for an AppCompatActivity host; analytics, billing flow launch and
     * the retry dialog all use it.
     */
    override fun onAttachToContext(context: Context) {
        if (context is AppCompatActivity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared here; initView then sets it from the pay type, so pay type 3 gives false and 5
        // gives true.
        if (AppConfig.robotCallAllowed) { AppConfig.robotCallAllowed = false }

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Base_Full_Frameless)
    }

    override fun initData() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)

        billingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        viewModel.billingViewModel = billingViewModel

        // The listener holds this dialog and reads payType, robotId, pendingSkuDetails and
        // retryDialog on each callback.
        billingViewModel.observeBilling(this, BillingListener(this))

        viewModel.refreshProducts(true)
    }

    override fun observeViewModel() {
        viewModel.payEvents.skuSelectEvent.observe(this) { sku ->
            onSkuDetailsReady(this, sku)
        }

        // fold keeps the vip_days of the last item whose selected bean matches productId: items
        // selecting A with 30 days and B with 7, and productId B, give 7. The price dialog needs a
        // positive count, but onPaymentDone runs for every purchase event.
        viewModel.payEvents.purchasedEvent.observe(this) { productId ->
            val payBean = viewModel.payBean
            if (payBean != null) {
                val count = viewModel.items.fold(0) { count, item ->
                    val bean = (item as PayItemCell)
                            .selectedItem.get()
                    if (bean != null && bean.product_id == productId) bean.vip_days else count
                }

                if (count > 0) {
                    PayPriceDialog.Factory.create(payBean.price, count)
                            .show(parentFragmentManager)
                }
            }

            val listener = this.listener
            listener?.onPaymentDone()
        }
    }

    override fun initView() {
        arguments?.apply {
            // Both values are cast without a null check, so the bundle must carry them as
            // newInstance and Factory.create store them.
            val payType = this.get(PAY_TYPE_PARAM) as Int
            this@PaymentDialog.payType = payType

            val robotId = this.get(ROBOT_ID_PARAM) as String
            this@PaymentDialog.robotId = robotId

            // robotCallAllowed is true for pay types outside 1, 3, 4 and 10; onDismiss writes the
            // opposite value.
            AppConfig.robotCallAllowed = payType !in listOf(1, 3, 4, 10)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        AppConfig.robotCallAllowed = payType in listOf(1, 3, 4, 10)
    }

    companion object {
        private const val PAY_TYPE_PARAM = "param1"
        private const val ROBOT_ID_PARAM = "param2"

        // starts the purchase flow and remembers the sku for a retry --
        @JvmStatic
        fun onSkuDetailsReady(dialog: PaymentDialog, skuDetails: AugmentedSkuDetails) {
            dialog.showLoading(dialog.getString(R.string.loading_price))
            dialog.billingViewModel.launchBillingFlow(dialog.mActivity, skuDetails)
            dialog.pendingSkuDetails = skuDetails
        }

        @JvmStatic
        fun newInstance(payType: Int, robotId: String) = PaymentDialog().apply {
            arguments = Bundle().apply {
                putSerializable(PAY_TYPE_PARAM, payType)
                putSerializable(ROBOT_ID_PARAM, robotId)
            }
        }
    }

    class Factory {
        companion object {
            /** The same as create. */
            fun newInstance(payType: Int, robotId: String) = create(payType, robotId)

            fun create(payType: Int, robotId: String) = PaymentDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(PAY_TYPE_PARAM, payType)
                    putSerializable(ROBOT_ID_PARAM, robotId)
                }
            }
        }
    }
}
