package app.upload.api

/**
 * The state AttachmentUploader.upload checks before it starts the size check and the upload
 * (the only state there is: an upload may always start once the earlier one was cancelled).
 */
object UploadGuard
