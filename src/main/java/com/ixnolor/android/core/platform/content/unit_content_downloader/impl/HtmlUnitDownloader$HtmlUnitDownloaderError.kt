/*
 * Names the two failure kinds of the HTML unit downloader.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl

enum class `HtmlUnitDownloader$HtmlUnitDownloaderError` {
    DOWNLOAD_CANCELLED, INDEX_HTML_WRITE;

    /**
     * Each call builds a new UnitDownloaderThrowable around this case.
     */
    fun getThrowable() = UnitDownloaderThrowable(this)
}
