package signals;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.HtmlUnitDownloader$HtmlUnitDownloaderError;

/**
 * The error an HTML unit download ends with when it is stopped: the DOWNLOAD_CANCELLED throwable,
 * which the download's subscribers compare errors against (by equals) to tell a cancel from a
 * failure.
 */
public final class StopSignal {
    public static final Throwable INSTANCE = HtmlUnitDownloader$HtmlUnitDownloaderError.DOWNLOAD_CANCELLED.getThrowable();

    private StopSignal() {
    }
}
