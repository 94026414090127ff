/*
 * Shows a one-message prompt with a recharge action and a close icon, and reports those taps to a
 * listener. newInstance stores the tip in the arguments under "param1", and initView reads it
 * back, styles and shows it, and wires the two clicks. The listener is taken from the host context
 * when the dialog attaches. initView then replaces it with the parent fragment if that implements
 * the interface, so a listening parent fragment takes precedence. Every tap dismisses the dialog
 * before any callback runs.
 */
package app.discovery.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.DialogGuideRechargeBinding
import mvvm.base.BaseMvvmViewModel
import mvvm.base.BaseDialogFragment

class GuideRechargeDialog: BaseDialogFragment<DialogGuideRechargeBinding, BaseMvvmViewModel>() {

    /**
     * Kept after initView because the close click compares it with the confirm-call tip again; it
     * stays empty when the dialog has no arguments.
     */
    private var tipText = ""

    private val handler = Handler()

    /**
     * Null when neither host implements GuideRechargeDialogListener; callbacks are then skipped
     * and taps only dismiss.
     */
    private var listener: GuideRechargeDialogListener? = null

    interface GuideRechargeDialogListener {
        fun onGuideCloseClick()
        fun onGuideRechargeClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(tipText: String): GuideRechargeDialog {
            val fragment = GuideRechargeDialog()
            val args = Bundle()
            args.putString("param1", tipText)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.guide_recharge_dialog
    }

    override fun getStyle(): Int {
        return BaseDialogFragment.Style.DEFAULT
    }

    override fun getDimAmount(): Float {
        return 0.85f
    }

    override fun getDialogType(): Int {
        return 1
    }

    override fun onAttachToContext(context: Context) {
        if (context is GuideRechargeDialogListener) {
            listener = context
        }
    }

    override fun initView() {
        // Runs after onAttachToContext, so this replaces any listener taken from the context.
        if (parentFragment is GuideRechargeDialogListener) {
            listener = parentFragment as GuideRechargeDialogListener
        }
        if (arguments != null) {
            tipText = arguments!!.get("param1") as String
            // the confirm-call tip is shown larger and darker than other messages
            if (tipText == getString(R.string.confirm_call_tip)) {
                binding.tvTitle.setTextColor(Color.parseColor("#333333"))
                binding.tvTitle.setTextSize(15F)
            } else {
                binding.tvTitle.setTextColor(Color.parseColor("#999999"))
                binding.tvTitle.setTextSize(12F)
            }
            binding.tvTitle.setText(tipText)
        }
        // Recharge closes the dialog first and then notifies the listener.
        binding.titleView.setOnClickListener(View.OnClickListener {
            dismiss()
            listener?.onGuideRechargeClick()
        })
        binding.iconView.setOnClickListener(View.OnClickListener {
            dismiss()
            // For the confirm-call tip, closing only closes the dialog. onGuideCloseClick fires for
            // every other message.
            if (tipText != getString(R.string.confirm_call_tip)) {
                listener?.onGuideCloseClick()
            }
        })
    }
}
