package upload

/** The name some screens import for [app.upload.session.UploadSession]. */
typealias ImageUploadTask = app.upload.session.UploadSession
