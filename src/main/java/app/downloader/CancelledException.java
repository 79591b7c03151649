package app.downloader;

/**
 * Thrown by a file download that was stopped while it wrote the body. One shared instance.
 */
public final class CancelledException extends RuntimeException {
    public static final CancelledException INSTANCE = new CancelledException();

    private CancelledException() {
        super("Download cancelled");
    }
}
