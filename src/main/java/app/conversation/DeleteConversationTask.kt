/*
 * Runnable that deletes a conversation from the IM kit at the index where it appears in a given
 * list snapshot. The search is bounded so it never runs past the list's end.
 */
package app.conversation

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import kotlin.math.min

class DeleteConversationTask(private val owner: ConversationFragment, private val position: Int, private val conversations: List<ConversationInfo>, private val conversationInfo: ConversationInfo) : Runnable {

    override fun run() {
        // Lowest index, not after the given position, that holds the same conversation
        val p = conversations.withIndex().find { it.value.id == conversationInfo.id && it.index <= min(position, conversations.size - 1) }?.index ?: return
        owner.logger.log("deleteConversation $position - $p, $conversationInfo")
        ConversationManagerKit.getInstance().deleteConversation(p, conversationInfo)
    }
}
