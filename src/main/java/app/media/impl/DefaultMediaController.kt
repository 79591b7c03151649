package app.media.impl

/** The name some screens import for [app.upload.AttachmentUploader]. */
typealias DefaultMediaController = app.upload.AttachmentUploader
