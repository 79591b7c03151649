package attachments

/** The name some screens import for [app.upload.AttachmentUploader]. */
typealias AttachmentUploader = app.upload.AttachmentUploader
