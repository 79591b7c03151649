/*
 * A state value that carries the unit being reloaded. Equality, hash and text come from that unit
 * alone, so two phases for equal units compare equal.
 */
package app.unit2;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The unit page's unit is being (re)loaded (RefreshHandler emits it before any load result).
 */
public final class LoadingPhase extends UnitAccessState {
    public final CourseUnit unit;

    public LoadingPhase(final CourseUnit unit) {
        super();
        // A null unit fails here, which keeps hashCode from dereferencing null.
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LoadingPhase && Intrinsics.areEqual(this.unit, ((LoadingPhase) o).unit));
    }

    @Override
    public final int hashCode() {
        return this.unit.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(unit=" + this.unit + ")";
    }
}
