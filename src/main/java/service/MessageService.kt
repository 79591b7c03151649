package service

import app.realm.MessageRepository
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson

/**
 * Stores a fetched message (MultiTypeHolder kind 11): the message goes to the local message store,
 * its attachments are kept by id.
 */
class MessageService(@JvmField val repository: MessageRepository) {
    @JvmField
    val attachments = LinkedHashMap<Int, AttachmentJson>()

    companion object {
        @JvmStatic
        fun storeAttachments(service: MessageService, attachments: List<AttachmentJson>) {
            synchronized(service.attachments) {
                for (attachment in attachments) {
                    val id = attachment.id ?: continue
                    service.attachments[id] = attachment
                }
            }
        }
    }
}
