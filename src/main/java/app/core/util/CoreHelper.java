package app.core.util;

/** FileOperation's name for the attachment encryption below API 23 (DownloadQueueCleaner). */
public final class CoreHelper {
    private CoreHelper() {
    }

    /** Encrypts the file at path only below API 23; newer versions leave it untouched. */
    public static void encryptIfPreApi23(String path) {
        DownloadQueueCleaner.encryptAttachmentBelowMarshmallow(path);
    }
}
