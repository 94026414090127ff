/*
 * Receives billing callbacks for a PaymentDialog and works on that dialog's shared state. A failed
 * billing result is logged to analytics, may show a toast, closes the dialog's current popup, and
 * offers a retry of pendingSkuDetails through PaymentDialog.onSkuDetailsReady. Arriving sku
 * details are cached in skuDetailsMap, which onPurchaseChanged reads to build a PayBean for
 * verifyOrder, so a purchase whose sku is not cached yet is dropped.
 */
package app.call.dialog

import android.os.Bundle
import android.widget.Toast
import app.util.ToastUtils
import app.billing.BillingListener as BillingCallbacks
import billing.sku.AugmentedSkuDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.garrato.videochat.bean.PayBean
import common.binding.BindingAdapters

class BillingListener(val dialog: PaymentDialog) : BillingCallbacks {

    override fun onBillingResult(change: BillingResult?) {
        dialog.payLogger.log("resultLiveData onChanged ${change?.responseCode}, ${change?.debugMessage}")
        // A null result is only logged. Because also is inline, the return below leaves
        // onBillingResult itself, so an OK result skips analytics, dismissal and retry.
        change?.also {
            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                return;
            }

            // 分析 --
            val bundle = Bundle().apply {
                putInt("code", it.responseCode)
                putString("msg", it.debugMessage)
            }

            // Each event name ends with payType, so a timeout with payType 3 logs the first
            // branch's event with suffix _3; ITEM_ALREADY_OWNED only shows a toast and logs
            // nothing.
            when (it.responseCode) {
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    dialog.mFirebaseAnalytics.logEvent("购买页_支付不支持_${dialog.payType}", bundle)
                    ToastUtils.show("Google Play is not available")
                }
                // 取消 --
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    dialog.mFirebaseAnalytics.logEvent("购买页_支付取消_${dialog.payType}", bundle)
                }
                // 服务异常 --
                BillingClient.BillingResponseCode.ERROR -> {
                    dialog.mFirebaseAnalytics.logEvent("购买页_支付失败_${dialog.payType}", bundle)
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    ToastUtils.show("Payment in progress, please try again later")
                }
                // 其他情况 --
                else -> {
                    dialog.mFirebaseAnalytics.logEvent("购买页_支付失败_${dialog.payType}", bundle)
                }
            }

            dialog.currentDialog?.also {
                if (it.isShowing) { it.dismiss() }
            }

            // if pending details --
            val pendingDetails = dialog.pendingSkuDetails

            if (pendingDetails != null) {
                // Inside also, the name dialog is the retry Dialog, not the PaymentDialog. The
                // retry action reads pendingSkuDetails when tapped, so it relaunches the most
                // recently started sku.
                dialog.retryDialog?.also { dialog ->
                    dialog.show()
                } ?: run {
                    dialog.retryDialog = BindingAdapters.showRetryDialog(dialog.mActivity) {
                        dialog.pendingSkuDetails?.also { PaymentDialog.onSkuDetailsReady(dialog, it) }
                    }
                }
            }
        }
    }

    override fun onPurchaseChanged(purchase: Purchase?) {
        dialog.payLogger.log("purchaseLiveData onChanged $purchase")

        // Only the first sku of the purchase is looked up; a null purchase or an uncached sku
        // gives null and the purchase is ignored.
        val augSkuDetails: AugmentedSkuDetails? = purchase?.run { dialog.viewModel.skuDetailsMap[skus[0]] }

        // validate --
        dialog.payLogger.log("augSkuDetails:  ${augSkuDetails?.originalJson}")
        if (augSkuDetails == null) {
            // fail gracefully --
            dialog.payLogger.log("purchaseLiveData onChanged ignore")
            return
        }

        val txt = augSkuDetails.originalJson
        val payBean = Gson().fromJson(txt, PayBean::class.java)

        // direct billing --
        dialog.viewModel.verifyOrder(
            payBean,
            purchase,
            dialog.payType,
            dialog.robotId
        )

        // if waiting also show toast --
        if (dialog.pendingSkuDetails != null) { Toast.makeText(dialog.mActivity, "Waiting for valid", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Entries are keyed by sku, so a repeated sku overwrites the earlier one; updatePriceDetails
     * runs even for a null list.
     */
    override fun onSkuDetailsChanged(list: List<AugmentedSkuDetails>?) {
        dialog.payLogger.log("AllSkuDetailsListLiveData onChanged $list")

        // add details --
        list?.forEach { details ->
            dialog.viewModel.skuDetailsMap[details.sku] = details
        }

        // update price details view --
        dialog.viewModel.updatePriceDetails()
    }
}
