/*
 * Shows a confirmation dialog that offers to add a user as a friend for a gold amount read from
 * the app config. initView builds the prompt in English, Indonesian or Chinese depending on the
 * device language. It colours the amount, puts an image over the character after it, and wires two
 * buttons. The first button dismisses and calls onAddFriend on the listener found in
 * onAttachToContext; the second only dismisses. The parent fragment is checked after the host
 * context, so a parent fragment that implements Callback replaces the activity as listener.
 */
package app.anchor.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DialogAddFriendPriceBinding
import com.garrato.videochat.R
import com.garrato.videochat.ui.application.MyApplication
import mvvm.base.BaseMvvmViewModel
import mvvm.base.BaseDialogFragment
import java.util.Locale

class AddFriendDialog() : BaseDialogFragment<DialogAddFriendPriceBinding, BaseMvvmViewModel>() {
    override fun getWindowFeature(): Int = DialogFragment.STYLE_NO_TITLE

    override fun getStyle(): Int = BaseDialogFragment.Style.DEFAULT

    override fun isDialogCancelable(): Boolean = false

    override fun getDimAmount(): Float = 0.85f

    var listener: Callback? = null

    /**
     * Starts empty and is replaced in initView, so it holds the finished prompt only after the
     * view has been built.
     */
    var contentText: SpannableString = SpannableString("")
    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.stats
    override fun onAttachToContext(context: Context) {
        if (context is Callback) {
            listener = context
        }
        // Shown from the chat's fragment, that fragment answers.
        (parentFragment as? Callback)?.let { listener = it }
    }

    override fun initView() {
        val activity = activity!!
        val imageSpan: ImageSpan = ImageSpan(activity, 2131624100)
        var startIndex = 0
        var goldStartIndex = 0
        var goldEndIndex = 0
        // "en" and "in" select the English and Indonesian texts; any other language code gets the
        // Chinese text.
        when (Locale.getDefault().getLanguage()) {
            "en" -> {
                goldStartIndex = 10
                goldEndIndex = 11
                contentText = SpannableString(
                    StringBuilder("With only ").append(MyApplication.getInstance().getConfig().getAdd_friend_gold()).append(" ,you can add him/her to your friend list and start chatting. He/she is waiting for you~")
                        .toString()
                )
            }
            "in" -> {
                goldStartIndex = 13
                goldEndIndex = 14
                contentText = SpannableString(
                    StringBuilder("Dengan hanya ").append(MyApplication.getInstance().getConfig().getAdd_friend_gold())
                        .append(" ,Anda dapat menambahkannya ke daftar teman Anda dan mulai mengobrol. Dia sedang menunggu untuk Anda~").toString()
                )
            }
            else -> {
                contentText = SpannableString(
                    StringBuilder("只要").append(MyApplication.getInstance().getConfig().getAdd_friend_gold()).append(" ,你可以把他/她添加到你的朋友名單，並開始聊天。他/她在等你~").toString()
                )
                goldStartIndex = 2
                goldEndIndex = 3
            }
        }
        // The colour covers every digit of the amount.
        goldEndIndex = goldStartIndex + "${MyApplication.getInstance().getConfig().getAdd_friend_gold()}".length
        // For a gold amount of 50 with English text, the amount starts at index 10 and is two
        // characters long, so the colour covers [10, 12).
        contentText.setSpan(ForegroundColorSpan(Color.parseColor("#FF4A69")), goldStartIndex, goldEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        startIndex = goldEndIndex - 1
        // The image replaces the one character right after the amount, which in every branch is
        // the space before the comma; with 50 in English that is the span [12, 13).
        contentText.setSpan(imageSpan, startIndex + 1, goldEndIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvContent.setText(contentText)
        binding.secondValue.setOnClickListener {
            dismiss()
        }
        binding.firstValue.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the callback runs; when no listener was found, the
            // tap only closes the dialog.
            listener?.onAddFriend()
        }
    }

    interface Callback {
        fun onAddFriend()
    }
}
