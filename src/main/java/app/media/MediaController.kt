package app.media

/** The name some screens import for [app.upload.AttachmentUploader]. */
typealias MediaController = app.upload.AttachmentUploader
