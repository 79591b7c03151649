package app.attachments

/** The name some screens import for [app.upload.AttachmentUploader]. */
typealias AttachmentPresenter = app.upload.AttachmentUploader
