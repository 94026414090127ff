/*
 * Shows a nickname entry dialog in which the label text only closes the dialog and the value text
 * submits the entry. The callback is taken from the hosting context in onAttachToContext when that
 * context implements Callback, or it can be assigned directly. When no callback is set, the submit
 * click just closes the dialog.
 */
package app.personal.modify

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseViewModel
import app.databinding.DialogNicknameBinding
import mvvm.base.BaseDialogFragment

class NicknameDialog : BaseDialogFragment<DialogNicknameBinding, BaseViewModel>() {
    var callback: Callback? = null

    override fun getLayoutId(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): Int {
        return 2131492975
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
        binding.labelText.setOnClickListener {
            dismiss()
        }

        // Sends the nickname text as entered, even when empty, and then closes.
        binding.valueText.setOnClickListener {
            callback?.onSubmit(binding.etNickname.text.toString())
            dismiss()
        }
    }

    override fun onAttachToContext(context: Context) {
        if (context is Callback) {
            callback = context
        }
    }

    interface Callback {
        fun onSubmit(nickname: String)
    }
}
