/*
 * Defines a fixed set of DownloadError constants, each created once when the class loads. Code
 * signals a failure by handing over one of these shared objects rather than building a new error.
 */
package app.download;

import errors.DownloadError;

public final class DefaultErrors extends DownloadError {
    /**
     * DefaultErrors declares no fields of its own and the constructor takes no arguments, so
     * nothing in this class tells one numbered constant from another except which object it is.
     */
    public static final DefaultErrors ERROR_1;
    public static final DefaultErrors ERROR_2;
    public static final DefaultErrors ERROR_3;
    public static final DefaultErrors ERROR_4;
    public static final DefaultErrors ERROR_5;
    public static final DefaultErrors ERROR_6;
    public static final DefaultErrors ERROR_7;
    public static final DefaultErrors ERROR_8;
    public static final DefaultErrors ERROR_9;
    public static final DefaultErrors ERROR_10;
    public static final DefaultErrors ERROR_11;
    public static final DefaultErrors ERROR_12;
    public static final DefaultErrors ERROR_13;
    public static final DefaultErrors ERROR_14;

    static {
        // Static initializers run in source order, so these fourteen are set before the named
        // constants further down are created.
        ERROR_1 = new DefaultErrors();
        ERROR_2 = new DefaultErrors();
        ERROR_3 = new DefaultErrors();
        ERROR_4 = new DefaultErrors();
        ERROR_5 = new DefaultErrors();
        ERROR_6 = new DefaultErrors();
        ERROR_7 = new DefaultErrors();
        ERROR_8 = new DefaultErrors();
        ERROR_9 = new DefaultErrors();
        ERROR_10 = new DefaultErrors();
        ERROR_11 = new DefaultErrors();
        ERROR_12 = new DefaultErrors();
        ERROR_13 = new DefaultErrors();
        ERROR_14 = new DefaultErrors();
    }

    // The errors the downloader raises by name; each is a distinct instance.
    public static final DefaultErrors ALREADY_STARTED = new DefaultErrors();
    public static final DefaultErrors CANCELLED = new DefaultErrors();
    public static final DefaultErrors DOWNLOADER_BUSY = new DefaultErrors();
    public static final DefaultErrors DOWNLOAD_FAILED = new DefaultErrors();
    public static final DefaultErrors EXTRACTION_FAILED = new DefaultErrors();
    public static final DefaultErrors FATAL = new DefaultErrors();
    public static final DefaultErrors FILE_DOWNLOAD_FAILED = new DefaultErrors();
    public static final DefaultErrors HTML_DOWNLOAD_FAILED = new DefaultErrors();
    public static final DefaultErrors INTERRUPTED = new DefaultErrors();
    public static final DefaultErrors MISSING_LOCAL_URL = new DefaultErrors();
}
