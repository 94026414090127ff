/*
 * Serializable conversation user whose isOnline is true only when status equals 1.
 */
package com.garrato.videochat.bean

import java.io.Serializable

class ConversationUserBean : Serializable {
    var user_id: String? = null
    var status = 0
    fun isOnline(): Boolean {
        return status == 1
    }
}
