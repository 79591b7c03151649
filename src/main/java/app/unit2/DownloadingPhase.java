/*
 * A unit access state for a download in progress, carrying an optional progress snapshot; equality
 * and hashing use only that snapshot.
 */
package app.unit2;

import app.download.DownloadProgressState;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadingPhase extends UnitAccessState {
    public final DownloadProgressState progress;

    public DownloadingPhase(final DownloadProgressState progress) {
        super();
        this.progress = progress;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadingPhase)) {
            return false;
        }
        final DownloadingPhase downloadingPhase = (DownloadingPhase)o;
        return Intrinsics.areEqual(this.progress, downloadingPhase.progress);
    }

    @Override
    public final int hashCode() {
        final DownloadProgressState progress = this.progress;
        int hashCode;
        // The constructor does not check progress, so it may be null; a null snapshot hashes to 0,
        // and two null snapshots compare equal through Intrinsics.areEqual.
        if (progress == null) {
            hashCode = 0;
        }
        else {
            hashCode = progress.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return "Downloading(progress=" + this.progress + ")";
    }
}
