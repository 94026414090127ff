/*
 * Listens for billing callbacks on the balance store screen and passes them to its PayViewModel. A
 * purchase whose SKU has known details is parsed into a PayBean and sent to verifyOrder. New SKU
 * details fill the view model's map and refresh prices. Each non-zero pay result is logged or
 * shown as a toast, ends the pay state and may offer a retry.
 */
package app.pay.item

import android.os.Bundle
import android.widget.Toast
import app.billing.BillingListener
import billing.sku.AugmentedSkuDetails
import common.binding.BindingAdapters
import app.payment.PayResult
import app.util.ToastUtils
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.garrato.videochat.bean.PayBean
import com.garrato.videochat.ui.personal.pay.BalanceStoreActivity

class PurchaseObserver(private val activity: BalanceStoreActivity) : BillingListener {

    override fun onPurchaseChanged(purchase: Purchase?) {
        BalanceStoreActivity.getBillingLogger(activity).log("purchaseLiveData onChanged $purchase")
        // Only the first SKU of the purchase is looked up; a null purchase or a SKU missing from
        // skuDetailsMap stops here without verification.
        val augSkuDetails = purchase?.run { activity.viewModel.skuDetailsMap.get(skus[0]) }
        BalanceStoreActivity.getBillingLogger(activity).log("augSkuDetails:  ${augSkuDetails?.originalJson}")
        if (augSkuDetails == null) {
            BalanceStoreActivity.getBillingLogger(activity).log("purchaseLiveData onChanged ignore")
            return
        }
        val json = augSkuDetails.originalJson
        // The SKU details' original JSON is read straight into a PayBean, so its fields must match
        // that JSON's keys.
        val data = Gson().fromJson(json, PayBean::class.java)
        activity.viewModel.verifyOrder(data, purchase, 6, "-1")
        activity.lastSkuDetails?.run { Toast.makeText(activity, "Waiting for valid", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Entries are replaced per SKU, and prices are refreshed even when the list is null.
     */
    override fun onSkuDetailsChanged(list: List<AugmentedSkuDetails>?) {
        BalanceStoreActivity.getBillingLogger(activity).log("AllSkuDetailsListLiveData onChanged $list")
        list?.run {
            for (augmentedSkuDetails in this) {
                activity.viewModel.skuDetailsMap[augmentedSkuDetails.sku] = augmentedSkuDetails
            }
        }
        activity.viewModel.updatePriceDetails()
    }

    override fun onPayResult(result: PayResult?) {
        BalanceStoreActivity.getBillingLogger(
            activity
        ).log("resultLiveData onChanged " + result?.code.toString() + ", " + result?.msg.toString())
        // A null result or code 0 returns early, so neither onPayFinished nor the retry dialog
        // runs.
        if (result == null || result.code == 0) {
            return
        }
        when (result.code) {
            // Code 1 is only logged as a cancellation, yet it still falls through to onPayFinished
            // and the retry dialog below.
            1 -> onSkuCancel(activity, result)
            3, 2 -> {
                activity.getAnalytics().logEvent("购买页_支付不支持", Bundle().apply {
                    putInt("code", result.code)
                    putString("msg", result.msg)
                })
                ToastUtils.show("Google Play is not available")
            }
            -3, -2, -1 -> {
                activity.getAnalytics().logEvent("购买页_支付不支持", Bundle().apply {
                    putInt("code", result.code)
                    putString("msg", result.msg)
                })
                ToastUtils.show("Google Play is not available")
            }
            7 -> {
                ToastUtils.show("Payment in progress, please try again later")
            }
            else -> activity.getAnalytics().logEvent("购买页_支付失败", Bundle().apply {
                putInt("code", result.code)
                putString("msg", result.msg)
            })
        }
        // Every non-zero code reaches this point, including cancel and "in progress".
        activity.onPayFinished()
        val tmpSkuDetails = activity.lastSkuDetails
        if (tmpSkuDetails != null) {
            // The retry dialog is built once and reused; its action reads lastSkuDetails at click
            // time and does nothing if that has become null.
            if (activity.dialog == null) {
                activity.dialog = BindingAdapters.showRetryDialog(activity) {
                    BalanceStoreActivity.launchBilling(activity, activity.lastSkuDetails ?: return@showRetryDialog)
                }
            } else activity.dialog!!.show()
        }
    }

    private fun onSkuCancel(activity: BalanceStoreActivity, result: PayResult) {
        activity.getAnalytics().logEvent("购买页_支付取消", Bundle().apply {
            putInt("code", result.code)
            putString("msg", result.msg)
        })
    }

}
