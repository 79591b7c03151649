package app.attachments

/** The name some screens import for [attachments.AttachmentInfo]. */
typealias AttachmentInfo = attachments.AttachmentInfo
