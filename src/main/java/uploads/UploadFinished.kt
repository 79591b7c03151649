package uploads

/** The name some screens import for [attachments.AttachmentSelected]. */
typealias UploadFinished = attachments.AttachmentSelected
