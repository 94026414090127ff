/*
 * Registered as the chat layout's listener for non-admin chats; it only keeps the fragment and
 * overrides no methods.
 */
package app.call;

import app.chat.call.layout.BaseChatLayout;

public class ChatLayoutListener implements BaseChatLayout.ChatListener {

    public final ChatFragment fragment;

    public ChatLayoutListener(ChatFragment fragment) {
        this.fragment = fragment;
    }
}
