package attachments

import android.net.Uri

/**
 * The one attachment of a draft (message, reply, topic or assignment): the file's uri, the name
 * shown in the toolbar, and the server id once uploaded (sent as the message's attachment_id).
 */
data class AttachmentInfo(
    @JvmField val uri: Uri,
    @JvmField val name: String,
    @JvmField val id: Int?
)
