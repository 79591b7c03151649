package uploads

import attachments.AttachmentEvent

/**
 * An upload session's failure event: the server answered without success
 * (app.attachments.TaskDispatcher kind 23).
 */
data class UploadFailed(@JvmField val error: UploadError) : AttachmentEvent()
