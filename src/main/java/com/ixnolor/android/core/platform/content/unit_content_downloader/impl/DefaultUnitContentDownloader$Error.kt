/*
 * Holds a single private error case that wraps a generic Throwable.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl

private enum class `DefaultUnitContentDownloader$Error`(val rawValue: Throwable) {
    /**
     * This Throwable is built once, when the enum is first loaded.
     */
    GENERAL(Throwable("general")),
}
