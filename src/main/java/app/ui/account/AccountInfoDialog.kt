/*
 * Shows the current user's ID and password in a dialog at 85% width. Tapping the title or subtitle
 * copies the ID or the password to the clipboard. All values are read from NativeUser each time
 * they are shown or copied.
 */
package app.ui.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseViewModel
import app.databinding.DialogAccountInfoBinding
import app.image.NativeUser
import app.util.ToastUtils
import com.garrato.videochat.BR
import com.garrato.videochat.R
import mvvm.base.BaseDialogFragment

class AccountInfoDialog : BaseDialogFragment<DialogAccountInfoBinding, BaseViewModel>() {

    override fun getLayoutId(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.call_option
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getSpanCount(): Int {
        return 1
    }

    override fun widthRatio(): Float {
        return 0.85f
    }

    override fun initView() {

        // The icon closes the dialog.
        binding!!.iconImage.setOnClickListener {
            dismiss()
        }

        //UserInfo
        val  user = NativeUser.getInstance().user
        // Labels are built from the user object read at initView time and do not update later.
        binding!!.tvUserId.setText("User ID："+user.id)

        val  user2 = NativeUser.getInstance().user
        binding!!.tvUserPassword.setText("Password："+user2.password)

        // Reads the user again when tapped, so the copied ID is the current one even if it changed
        // after the label was set.
        binding!!.titleText.setOnClickListener(View.OnClickListener {
            val user =
                NativeUser.getInstance().user
            val data = ClipData.newPlainText("Label", user.id.toString())
            // If the dialog is no longer attached, activity is null and this cast throws.
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(data)
            ToastUtils.show("Copy Successful")
        })

        // Copies the password as plain text under the same clip label that the ID uses.
        binding!!.subtitleText.setOnClickListener(View.OnClickListener {
            val  user = NativeUser.getInstance().user
            val data = ClipData.newPlainText("Label", user.password.toString())
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(data)
            ToastUtils.show("Copy Successful")
        })

    }
}
