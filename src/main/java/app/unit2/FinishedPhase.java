/*
 * A unit access state for a completed load. It pairs the course unit with its content-access
 * status, and both values decide equality, hashing and text.
 */
package app.unit2;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import domain.ContentAccess;
import kotlin.jvm.internal.Intrinsics;

/**
 * CourseUnit and download status are both required, so equals and hashCode never see null.
 */
public final class FinishedPhase extends UnitAccessState {
    public final CourseUnit unit;
    public final ContentAccess unitDownloadStatus;

    public FinishedPhase(final CourseUnit unit, final ContentAccess unitDownloadStatus) {
        super();
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(unitDownloadStatus, "unitDownloadStatus");
        this.unit = unit;
        this.unitDownloadStatus = unitDownloadStatus;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FinishedPhase)) {
            return false;
        }
        final FinishedPhase finishedPhase = (FinishedPhase)o;
        // Both fields must match, and && stops at the unit when the units differ.
        return Intrinsics.areEqual(this.unit, finishedPhase.unit) && Intrinsics.areEqual(this.unitDownloadStatus, finishedPhase.unitDownloadStatus);
    }

    @Override
    public final int hashCode() {
        // Folds the two hashes as status + 31 × unit; for example, unit hash 2 and status hash 5
        // give 5 + 62 = 67.
        return this.unitDownloadStatus.hashCode() + this.unit.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Finished(unit=" + this.unit + ", unitDownloadStatus=" + this.unitDownloadStatus + ")";
    }
}
