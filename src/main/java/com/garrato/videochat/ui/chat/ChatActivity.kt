package com.garrato.videochat.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.call.ChatFragment
import app.call.GoldViewModel
import app.databinding.ChatActivityBindingImpl
import app.ui.base.ChatContext
import com.garrato.videochat.R
import com.garrato.videochat.bean.ExtChatInfo

/**
 * The chat with one user: hosts ChatFragment, which reads the "chatInfo" argument, and holds the
 * GoldViewModel the fragment works with.
 */
class ChatActivity : ChatContext<ChatActivityBindingImpl, GoldViewModel>() {

    override fun getLayoutId(bundle: Bundle?) = R.layout.chat_activity

    override fun getVariableId() = 1

    override fun initView() {
        // The fragment is added only when the container is empty. After recreation, the restored
        // fragment is kept instead of a second one being stacked on it.
        if (supportFragmentManager.findFragmentById(R.id.divider) == null) {
            val fragment = ChatFragment()
            // The whole extras bundle becomes the arguments, so the fragment finds "chatInfo"
            // under the key start() writes.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(R.id.divider, fragment).commit()
        }
    }

    /** A photo taken by the input bar's camera comes back here and goes on to the chat. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is passed on to the fragment; other results stop here.
        if (requestCode == 1011) {
            supportFragmentManager.findFragmentById(R.id.divider)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, chatInfo: ExtChatInfo) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            // Starting from a context that is not an Activity, such as a service or the
            // application, needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A null context starts nothing.
            context?.startActivity(intent)
        }
    }
}
