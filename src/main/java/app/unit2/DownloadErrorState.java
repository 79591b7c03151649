/*
 * An app error that wraps one required download error. Equality, hash code and text all come from
 * that wrapped error alone, so two instances holding equal download errors compare equal and hash
 * the same.
 */
package app.unit2;

import errors.AppError;
import errors.DownloadError;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadErrorState extends AppError {
    public final DownloadError downloadError;

    public DownloadErrorState(final DownloadError downloadError) {
        super();
        // Null is rejected here, which is what lets hashCode call the wrapped error directly.
        Intrinsics.checkNotNullParameter(downloadError, "downloadError");
        this.downloadError = downloadError;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadErrorState)) {
            return false;
        }
        final DownloadErrorState downloadErrorState = (DownloadErrorState)o;
        return Intrinsics.areEqual(this.downloadError, downloadErrorState.downloadError);
    }

    @Override
    public final int hashCode() {
        return this.downloadError.hashCode();
    }

    @Override
    public final String toString() {
        return "Download(downloadError=" + this.downloadError + ")";
    }
}
