/*
 * Lists file download states, each paired with a fixed integer code.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader

/**
 * Available download status codes.
 */
enum class `FileDownloader$Status`(val rawValue: Int) {
    STARTED(0),
    RESUMED(1),
    FINISHED(2),
    STOPPED(3),
    FAILED(4),
    /**
     * The download task treats any status other than IDLE as busy.
     */
    IDLE(5),
}
