/*
 * Wraps an HtmlUnitDownloader error value in a Throwable so it can travel through error channels.
 * Equality and the hash code depend on that value alone, so two instances holding the same error
 * compare equal whatever their stack traces.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

public final class UnitDownloaderThrowable extends Throwable {
    public final HtmlUnitDownloader$HtmlUnitDownloaderError error;

    public UnitDownloaderThrowable(HtmlUnitDownloader$HtmlUnitDownloaderError error) {
        super();
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitDownloaderThrowable)) {
            return false;
        }
        UnitDownloaderThrowable throwable = (UnitDownloaderThrowable) other;
        return error == throwable.error;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "HtmlUnitDownloaderThrowable(error=" + error + ")";
    }
}
