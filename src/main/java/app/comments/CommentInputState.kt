package app.comments

/** The name the reply screen casts its attachment toolbar's uploader to, for [app.upload.AttachmentUploader]. */
typealias CommentInputState = app.upload.AttachmentUploader
