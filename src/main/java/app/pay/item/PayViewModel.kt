/*
 * Runs the store screen's purchase flow: it loads the product list, asks the billing repository
 * for SKU details, turns a selected product into an event, verifies a completed purchase with the
 * server, reports it to analytics and then reloads the user. Every server call goes through
 * request() with a numeric request code, and onSuccess and onError branch on that code to move to
 * the next step. The chain runs product list, then SKU lookup, then verifyOrder, then verification
 * result, then user info, then showDialogEvent. verifyOrder stores payBean and purchase so that
 * the later success callback can read them. PurchaseObserver fills skuDetailsMap from outside this
 * class.
 */
package app.pay.item

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import app.api.AccountApi
import app.api.PayApi
import app.api.RechargeApi
import app.base.BaseViewModel
import app.billing.BillingViewModel
import app.billing.SkuRecord
import app.billing.SkuTypeDispatcher
import billing.sku.AugmentedSkuDetails
import app.image.NativeUser
import app.util.ToastUtils
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrato.videochat.R
import com.garrato.videochat.bean.OrderVerifyResponse
import com.garrato.videochat.bean.PayBean
import com.garrato.videochat.bean.PayItemBean
import com.garrato.videochat.bean.UserInfoBean
import com.garrato.videochat.ui.application.MyApplication
import com.kochava.base.Tracker
import me.tatarka.bindingcollectionadapter2.ItemBinding
import mvvm.binding.command.ClickCommand
import mvvm.binding.command.CommandAction
import mvvm.binding.event.LiveEvent
import java.math.BigDecimal
import java.util.Currency

public class PayViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Must be assigned before addProductItems runs, because that method reads its repository;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var billingViewModel: BillingViewModel
    /**
     * Set together with payBean by verifyOrder and read back when verification succeeds; both must
     * be non-null for any purchase analytics to be sent.
     */
    var purchase: Purchase? = null
    var payBean: PayBean? = null
    /**
     * Keyed by SKU id; PurchaseObserver writes entries as details arrive, and buyCommand and
     * updatePriceDetails only act on ids that already have an entry.
     */
    val skuDetailsMap = HashMap<String, AugmentedSkuDetails>()
    /**
     * Replaced on every refreshProducts call; while false, buyCommand only shows a toast.
     */
    var canPurchase = true
    private val appEventsLogger = AppEventsLogger.newLogger(context)

    /**
     * Holds the id of the last product in the list with is_recommend == 1, unless the UI changes
     * it; buyCommand looks this id up in skuDetailsMap.
     */
    val selectedProductId = ObservableField<String>()
    val selectedPosition = ObservableField<Int>()
    @JvmField
    val userInfoLiveData = ObservableField<UserInfoBean>()

    private val goodsRepository: RechargeApi by lazy { createApi(RechargeApi::class.java) }

    private val accountApi: AccountApi by lazy { createApi(AccountApi::class.java) }

    /**
     * Observers read these events to open the purchase dialog and to react to a verified purchase.
     */
    var payEvents = PayEvents()

    /**
     * 页面视图绑定相关
     */
    @JvmField
    var items: ObservableList<PayItemCell> = ObservableArrayList()
    @JvmField
    val itemBinding: ItemBinding<PayItemCell> = ItemBinding.of(1, R.layout.item_price)
    val dialogItemBinding: ItemBinding<PayItemCell> = ItemBinding.of(1, R.layout.item_price_dialog)
    @JvmField
    var buyCommand: ClickCommand<*> = ClickCommand<Any>(CommandAction {
        if (canPurchase) {
            // If no product is selected, or its details have not arrived yet, nothing is posted,
            // but the click is still logged.
            selectedProductId.get()?.run { skuDetailsMap[this]?.run { payEvents.skuSelectEvent.value = this } }
            selectedPosition.get()?.run {
                FirebaseAnalytics.getInstance(context).logEvent(
                    "点击购买_第${this+1}档",
                    null
                )
            } ?: FirebaseAnalytics.getInstance(context).logEvent(
                "点击购买_第2档",
                null
            )
        } else {
            ToastUtils.show(R.string.wait_for_product_info_loaded)
        }
    })

    private val verifyRepository: PayApi by lazy { createApi(PayApi::class.java) }

    class PayEvents {
        var showDialogEvent = LiveEvent<String>()
        var skuSelectEvent = LiveEvent<AugmentedSkuDetails>()

        /** The store screen's name for the product id of a verified purchase. */
        val purchaseEvent get() = showDialogEvent

        /** The payment dialog's name for the same event. */
        val purchasedEvent get() = showDialogEvent
    }

    override fun onError(requestCode: Int, code: Any?, msg: String?) {
        super.onError(requestCode, code, msg)
        // Request codes match those passed to request(); unknown codes dismiss the progress dialog
        // and show the error message.
        when (requestCode) {
            // order verification
            2131297282 -> {
                // A verification failure only reaches the user once a SKU has been selected on
                // this screen; otherwise it is only logged.
                if (payEvents.skuSelectEvent.value != null) {
                    uc.dismissDialogEvent.value = null
                    msg?.run { ToastUtils.show(this) }
                } else logger.log("Ignore previous verify_order failure")
            }
            else -> {
                uc.dismissDialogEvent.value = null
                msg?.run { ToastUtils.show(this) }
            }
        }
    }

    override fun onSuccess(requestCode: Int, info: Any?, code: String?, msg: String?) {
        when (requestCode) {
            // product list
            2131296947 -> {
                // Unchecked cast: a non-list payload throws ClassCastException here. The list is
                // cached app-wide so that a later refreshProducts can skip the network.
                val list = info as List<PayItemBean>
                MyApplication.getInstance().payItems = list
                addProductItems(list)

            }
            // order verification
            2131297282 -> {
                logger.info("pay success")
                uc.showDialogEvent.value = "Sync.."
                // Verification success at once starts the user-info request; its result closes the
                // "Sync.." dialog and posts showDialogEvent.
                request(accountApi.getUserInfo(), 2131297279)

                // A safe cast, so an unexpected payload gives null, which matches none of the
                // order_type branches below; the Facebook purchase event is still sent.
                val data = info as? OrderVerifyResponse
                val localPayBean = payBean
                val localPurchase = purchase
                if (localPayBean != null && localPurchase != null) {
                    val bundle = Bundle()
                    bundle.putString("fb_content_type", "product");
                    bundle.putString("fb_content_id", localPayBean.productId);
                    bundle.putString("fb_content", localPurchase.originalJson);
                    // Prices come in micros, for example 4990000 / 1000000.0 = 4.99 in the given
                    // ISO currency code.
                    appEventsLogger.logPurchase(
                        BigDecimal.valueOf(localPayBean.price_amount_micros / 1000000.0),
                        Currency.getInstance(localPayBean.price_currency_code),
                        bundle
                    )
                    // Only order types 1, 2 and 3 send a Tracker event; types 1 and 2 also link
                    // the purchase's orderId as the subscriber identity first.
                    when (data?.order_type) {
                        3 -> Tracker.sendEvent(
                            Tracker.Event(6)
                                .setPrice((localPayBean.price_amount_micros / 1000000.0))
                                .setCurrency(localPayBean.price_currency_code)
                                .setName(localPayBean.productId)
                                .setGooglePlayReceipt(localPurchase.originalJson, localPurchase.signature)
                        )
                        2 -> {
                            Tracker.setIdentityLink(
                                Tracker.IdentityLink().add(
                                    "Subscriber ID",
                                    localPurchase.orderId
                                )
                            )
                            Tracker.sendEvent(
                                Tracker.Event(19)
                                    .setPrice((localPayBean.price_amount_micros / 1000000.0))
                                    .setCurrency(localPayBean.price_currency_code)
                                    .setName(localPayBean.productId)
                                    .setUserId(NativeUser.getInstance().user.id.toString())
                                    .setGooglePlayReceipt(localPurchase.originalJson, localPurchase.signature)
                            )
                        }
                        1 -> {
                            Tracker.setIdentityLink(
                                Tracker.IdentityLink().add(
                                    "Subscriber ID",
                                    localPurchase.orderId
                                )
                            )
                            // This branch always reports a price of 0.0, whatever the product
                            // costs.
                            Tracker.sendEvent(
                                Tracker.Event(18)
                                    .setPrice(0.0)
                                    .setCurrency(localPayBean.price_currency_code)
                                    .setName(localPayBean.productId)
                                    .setUserId(NativeUser.getInstance().user.id.toString())
                                    .setGooglePlayReceipt(localPurchase.originalJson, localPurchase.signature)
                            )
                        }
                    }

                }
            }
            // user info
            2131297279 -> {
                val dataBean = info as UserInfoBean
                NativeUser.getInstance().user = dataBean
                userInfoLiveData.set(dataBean)
                uc.dismissDialogEvent.value = null
                // Posts null if payBean was never set; PayEvents exposes this same event as
                // purchaseEvent and purchasedEvent.
                payEvents.showDialogEvent.value = payBean?.productId
            }
        }
    }

    /**
     * Builds one PayItemCell per product and requests SKU details for every id, running the query
     * now if billing is connected or after the connection is made.
     */
    public fun addProductItems(list: List<PayItemBean>) {
        val purchaseProductInfoList = ArrayList<SkuRecord>()

        for (bean in list) {
            // Each record is created with a second argument of 0; SkuTypeDispatcher receives the
            // whole list in one call.
            purchaseProductInfoList.add(SkuRecord(bean.product_id, 0))
            if (bean.is_recommend == 1) {
                selectedProductId.set(bean.product_id)
            }
            // Cells are appended to items without clearing it, so calling this twice adds each
            // product again.
            items.add(PayItemCell(this, bean))
        }

        val request = billingViewModel.repository
        val connectRunnable = SkuTypeDispatcher(request, purchaseProductInfoList)
        if (request.isConnected) {
            connectRunnable.run()
        } else {
            request.connectToPlayBillingService(connectRunnable)
        }
    }

    /**
     * Uses the cached product list when it is non-empty; a null or empty cache triggers a network
     * request, whose success calls addProductItems.
     */
    fun refreshProducts(canPurchase: Boolean) {
        this.canPurchase = canPurchase
        userInfoLiveData.set(NativeUser.getInstance().user)

        MyApplication.getInstance().payItems?.run {
            if (this.isNotEmpty()) {
                addProductItems(this)
            } else {
                request(goodsRepository.payItems, 2131296947)
            }
        } ?: request(goodsRepository.payItems, 2131296947)
    }

    /**
     * Called after SKU details change: it copies the store price into each cell's bean and calls
     * notifyChange so that bindings redraw; cells without details keep their old price.
     */
    public fun updatePriceDetails() {
        for (itemCell in items) {
            val payItemBean = itemCell.selectedItem.get()
            if (payItemBean != null) {
                skuDetailsMap[payItemBean.product_id]?.run {
                    payItemBean.price = this.price
                    itemCell.selectedItem.notifyChange()
                }
            }
        }
    }

    /**
     * Stores the bean and purchase first, logs a verify_order event, and then sends the server
     * request under the verification request code.
     */
    fun verifyOrder(data: PayBean, purchase: Purchase?, productType: Int, robot_id: String) {
        val currency = data.price_currency_code
        val price = data.price
        val sku = data.productId
        this.payBean = data
        this.purchase = purchase
        val bundle = Bundle()
        if (purchase != null) {
            bundle.putString("orderId", purchase.orderId)
            // Assumes the purchase lists at least one SKU; an empty list throws
            // IndexOutOfBoundsException.
            bundle.putString("sku", purchase.skus[0])
            bundle.putString("purchaseToken", purchase.purchaseToken)
        }
        bundle.putString("uid", NativeUser.getInstance().user.id.toString())
        appEventsLogger.logEvent("verify_order", bundle)
        // robot_id must parse as an Int, for example "-1" from PurchaseObserver, otherwise toInt
        // throws NumberFormatException before the request is sent.
        request(
            verifyRepository.verifyPurchase(
                currency,
                price,
                sku,
                productType,
                robot_id.toInt(),
                purchase?.purchaseToken
            ), 2131297282
        )
        // The "Verify.." dialog is closed by onError, or later by the user-info success after
        // "Sync..".
        uc.showDialogEvent.value = "Verify.."
    }
}
