package errors;

/**
 * Why a unit content download failed: one of app.download.DefaultErrors, or an
 * app.download.ApiError carrying the server's category. ActiveDownloadThrowable carries it.
 */
public abstract class DownloadError {
}
