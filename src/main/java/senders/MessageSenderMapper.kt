/*
 * Builds a new MessageSenderJson and copies the id, the full, first and last names and the avatar
 * URL across as they are.
 */
package senders

import app.message.MessageSender
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson

/**
 * Copies a message sender into its JSON form.
 */
object MessageSenderMapper {

    /**
     * Lets Java call the mapper as a static method of MessageSenderMapper.
     */
    @JvmStatic
    fun toMessageSenderJson(sender: MessageSender): MessageSenderJson {
        val json = MessageSenderJson()
        json.id = sender.id
        json.fullName = sender.fullName
        json.firstName = sender.firstName
        json.lastName = sender.lastName
        json.avatarUrl = sender.avatarUrl
        return json
    }
}
