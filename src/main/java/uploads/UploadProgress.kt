package uploads

import attachments.AttachmentEvent

/**
 * An upload session's progress event: the percent sent so far (app.attachments.TaskDispatcher
 * kind 23, while the response holds no attachment yet).
 */
data class UploadProgress(@JvmField val percent: Float) : AttachmentEvent()
