package app.downloader;

/**
 * The error a file download's progress stream ends with; cause is what failed (request, response
 * or writing the file).
 */
public final class DownloadFailure extends Exception {
    public DownloadFailure(Throwable cause) {
        super(cause);
    }
}
