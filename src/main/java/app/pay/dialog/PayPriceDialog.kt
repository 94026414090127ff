/*
 * Shows a price dialog built from two arguments at a width ratio of 0.85. newInstance stores a
 * price string and a day count under "param1" and "param2", and initView reads them back under the
 * same keys to fill tvPrice and tvVipDays and to choose the root background. Clicking mLabelView
 * shows a toast and closes the dialog.
 */
package app.pay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DialogGetVipBinding
import app.util.ToastUtils
import com.garrato.videochat.R
import mvvm.base.BaseDialogFragment

class PayPriceDialog : BaseDialogFragment<DialogGetVipBinding, PayDialogViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: Int) = PayPriceDialog().apply {
            arguments = Bundle().apply {
                // These keys must match the ones read in initView; the Int is boxed and stored as
                // a Serializable.
                putSerializable("param1", param1)
                putSerializable("param2", param2)
            }
        }
    }

    class Factory {
        companion object {
            /** The same as newInstance. */
            fun create(param1: String, param2: Int) = newInstance(param1, param2)
        }
    }

    override fun getLayoutId(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): Int {
        return 2131492970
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
        arguments?.also {
            val minPrice = it["param1"] as String?
            val count = it["param2"] as Int
            binding.tvPrice.text = String.format(getString(R.string.value_n, minPrice))
            binding.tvVipDays.text = String.format(getString(2131820932, count))
            // Counts above 30 get the first background and counts of 30 or fewer get the second;
            // for example, 31 picks the first and 30 picks the second.
            binding.mRootLayout.setBackgroundResource(if (count > 30) 2131624090 else 2131624089)
        }

        binding.mLabelView.setOnClickListener {
            ToastUtils.show(getString(2131820795))
            dismiss()
        }
    }
}
