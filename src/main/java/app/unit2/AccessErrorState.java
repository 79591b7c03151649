package app.unit2;

import access.AccessStatus;
import errors.AppError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error of a unit page whose unit may not be opened: the access status the unit load gave
 * (UnitRefreshMapper).
 */
public final class AccessErrorState extends AppError {
    public final AccessStatus status;

    public AccessErrorState(final AccessStatus status) {
        super();
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof AccessErrorState && Intrinsics.areEqual(this.status, ((AccessErrorState) o).status));
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Access(status=" + this.status + ")";
    }
}
