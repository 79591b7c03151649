package downloaders

/**
 * Failure of a unit content downloader.
 */
class DownloaderException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
