/*
 * Shows a confirmation dialog whose two views act as buttons: a tap on titleText only dismisses,
 * and a tap on subtitleText dismisses and then calls onConfirm on the listener. onAttachToContext
 * takes the listener from the host context first. A parent fragment that implements Listener
 * replaces it, because it is checked second.
 */
package app.anchor.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DialogMoveBlacklistBinding
import com.garrato.videochat.R
import mvvm.base.BaseMvvmViewModel
import mvvm.base.BaseDialogFragment

class TipDialog : BaseDialogFragment<DialogMoveBlacklistBinding, BaseMvvmViewModel>() {

    /**
     * Stays null when neither the host nor the parent implements Listener; confirming then only
     * closes the dialog.
     */
    var listener: Listener? = null

    override fun getWindowFeature(): Int = DialogFragment.STYLE_NO_TITLE
    override fun getStyle(): Int = BaseDialogFragment.Style.DEFAULT
    override fun isDialogCancelable(): Boolean = false
    override fun getDimAmount(): Float = 0.85f
    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.simple_text_base
    override fun onAttachToContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
        // Shown from the chat's fragment, that fragment answers.
        (parentFragment as? Listener)?.let { listener = it }
    }

    override fun initView() {
        binding.titleText.setOnClickListener {
            dismiss()
        }
        binding.subtitleText.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }

    interface Listener {
        fun onConfirm()
    }

}
