package uploads

/**
 * Why an upload failed. The server's answer carries no reason, so every failure is GENERIC.
 */
enum class UploadError {
    GENERIC
}
