/*
 * Presents a two-choice prompt: the first text only dismisses, and the second dismisses and then
 * calls onPermissionGranted on the parent fragment if it implements the listener.
 */
package app.discovery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.DialogPermissionBinding
import mvvm.base.BaseMvvmViewModel
import mvvm.base.BaseDialogFragment

class PermissionDialog: BaseDialogFragment<DialogPermissionBinding, BaseMvvmViewModel>() {

    private var listener: PermissionDialogListener? = null

    interface PermissionDialogListener {
        fun onPermissionGranted()
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.two_text_base
    }

    override fun initView() {
        // The listener comes only from a parent fragment; when the dialog is shown from an
        // activity, the second text just dismisses.
        if (parentFragment is PermissionDialogListener) {
            listener = parentFragment as PermissionDialogListener
        }
        binding.firstText.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        binding.secondText.setOnClickListener(View.OnClickListener {
            // Dismissal comes first, so the listener runs while the dialog is already closing.
            dismiss()
            listener?.onPermissionGranted()
        })
    }

    override fun getStyle(): Int {
        return BaseDialogFragment.Style.DEFAULT
    }

    override fun getDialogType(): Int {
        return 1
    }

    /**
     * Returning false asks the BaseDialogFragment base not to show this dialog while the app is in the
     * background.
     */
    override fun showAtBackground(): Boolean {
        return false
    }

    override fun getDimAmount(): Float {
        return 0.85F
    }
}
