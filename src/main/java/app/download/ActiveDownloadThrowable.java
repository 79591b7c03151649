/*
 * Carries a DownloadError as a Throwable, so a download failure can be thrown and caught while
 * keeping its error value. Equality, hashing and the text form all come from that one error.
 */
package app.download;

import errors.DownloadError;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveDownloadThrowable extends Throwable {
    public final DownloadError error;

    public ActiveDownloadThrowable(DownloadError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their errors are equal, whatever their stack traces, unlike
        // Throwable's default identity check.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveDownloadThrowable)) {
            return false;
        }
        ActiveDownloadThrowable activeDownloadThrowable = (ActiveDownloadThrowable) obj;
        if (!Intrinsics.areEqual(this.error, activeDownloadThrowable.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ActiveDownloadThrowable(error=" + this.error + ')';
    }
}
