package uploads

/** The name some screens import for [attachments.AttachmentInfo]. */
typealias UploadedFile = attachments.AttachmentInfo
