package app.downloader;

/**
 * Thrown by connect() of a file downloader that has left IDLE. One shared instance.
 */
public final class AlreadyRunningException extends Exception {
    public static final AlreadyRunningException INSTANCE = new AlreadyRunningException();

    private AlreadyRunningException() {
        super("Download already running");
    }
}
