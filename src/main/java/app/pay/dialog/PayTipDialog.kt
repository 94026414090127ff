/*
 * Shows a two-choice dialog that reports the choice through Callback. The callback is taken from
 * the hosting context when that context implements it, or it can be assigned directly. The second
 * text logs a Firebase Analytics event, calls onConfirm and then closes. The first text closes
 * first and then calls onDismiss.
 */
package app.pay.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DialogFinishBinding
import mvvm.base.BaseMvvmViewModel
import mvvm.base.BaseDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics

class PayTipDialog : BaseDialogFragment<DialogFinishBinding, BaseMvvmViewModel>() {
    var callback: Callback? = null

    override fun getLayoutId(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): Int {
        return 2131492968
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun widthRatio(): Float {
        return 0.85F
    }

    override fun getStyle(): Int {
        return BaseDialogFragment.Style.DEFAULT
    }

    override fun initView() {
        binding.secondText.setOnClickListener {
            // activity!! throws if the dialog is no longer attached to an activity when the click
            // arrives.
            FirebaseAnalytics.getInstance(activity!!).logEvent("钻石中心_挽留弹框曝光", null)
            callback?.onConfirm()
            dismiss()
        }

        binding.firstText.setOnClickListener {
            dismiss()
            callback?.onDismiss()
        }
    }

    override fun onAttachToContext(context: Context) {
        if (context is Callback) {
            callback = context
        }
    }

    interface Callback {
        fun onDismiss()
        fun onConfirm()
    }
}
