/*
 * A unit access state that holds the app error behind a failed phase; equality, hash code and text
 * are all taken from that error.
 */
package app.unit2;

import errors.AppError;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorPhase extends UnitAccessState {
    public final AppError error;

    public ErrorPhase(final AppError error) {
        super();
        this.error = error;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorPhase)) {
            return false;
        }
        final ErrorPhase errorPhase = (ErrorPhase)o;
        return Intrinsics.areEqual(this.error, errorPhase.error);
    }

    @Override
    public final int hashCode() {
        // The hash is taken straight from the error, so phases that are equal under equals share a
        // hash.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
