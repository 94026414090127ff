/*
 * Shows a centered, dimmed prompt with two buttons. Each button first dismisses the dialog and
 * then forwards the click to a Listener. initView takes that Listener from the parent fragment
 * when the parent implements the interface.
 */
package match.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.DialogFristInOncamBinding
import mvvm.base.BaseMvvmViewModel
import mvvm.base.BaseDialogFragment

class FirstInOnCamDialog: BaseDialogFragment<DialogFristInOncamBinding, BaseMvvmViewModel>() {

    interface Listener {
        fun onContinueMatch()
        fun onRecharge()
    }

    /**
     * Stays null unless the parent fragment implements Listener or a caller assigns it; the safe
     * calls in onClick then make a button only dismiss.
     */
    var listener: Listener? = null

    // type 0: recharge button, type 1: continue-match button
    class ButtonClickListener(private val type:Int,private val dialog: FirstInOnCamDialog): View.OnClickListener {
        override fun onClick(view: View?) {
            // A type other than 0 or 1 matches no branch, so the click neither dismisses nor
            // notifies.
            when(type) {
                0-> {
                    dialog.dismiss()
                    dialog.listener?.onRecharge()
                }
                1-> {
                    dialog.dismiss()
                    dialog.listener?.onContinueMatch()
                }
            }
        }
    }

    override fun initView() {
        parentFragment.let {
            if(it is Listener) {
                listener = it
            }
        }

        // secondText is wired as the recharge button and firstText as the continue-match button.
        binding.secondText.setOnClickListener(ButtonClickListener(0,this))
        binding.firstText.setOnClickListener(ButtonClickListener(1,this))
    }

    override fun getGravity(): Int {
        return  BaseDialogFragment.Gravity.CENTER
    }
    override fun getStyle(): Int {
        return 1
    }

    override fun getDimAmount(): Float {
        return 0.85F
    }

    override fun getLayoutId(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.title_base
    }
}
