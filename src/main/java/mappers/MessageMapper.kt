package mappers

import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson

/** The attachments a fetched message carries (MultiTypeHolder kind 11); a message holds at most one. */
object MessageMapper {
    @JvmStatic
    fun attachmentsOf(message: MessageJson): List<AttachmentJson> = listOfNotNull(message.attachment)
}
