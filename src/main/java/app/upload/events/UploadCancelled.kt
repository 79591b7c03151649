package app.upload.events

/**
 * The cancel event of an upload session: sent on the session's subject when the user leaves the
 * upload progress dialog (DialogCallbacks 10) or when a new upload replaces it
 * (AttachmentUploader.upload, there named app.upload.api.CancelSignal).
 */
object UploadCancelled : attachments.AttachmentEvent()
