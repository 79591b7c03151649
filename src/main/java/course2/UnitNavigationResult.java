package course2;

import access.AccessStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a unit's access status with an optional navigation callback, handing both to the
 * NavigationResult base and also keeping them in its own fields. Equality needs both fields to
 * match, and the callback is compared with its own equals.
 */
public final class UnitNavigationResult extends navresults.NavigationResult {
    public final AccessStatus accessStatus;
    public final Function0 navigate;

    public UnitNavigationResult(AccessStatus accessStatus, Function0 navigationCallback) {
        super(accessStatus, navigationCallback);
        Intrinsics.checkNotNullParameter(accessStatus, "accessStatus");
        this.accessStatus = accessStatus;
        this.navigate = navigationCallback;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitNavigationResult)) {
            return false;
        }
        UnitNavigationResult unitNavigationResult = (UnitNavigationResult) obj;
        return Intrinsics.areEqual(this.accessStatus, unitNavigationResult.accessStatus) && Intrinsics.areEqual(this.navigate, unitNavigationResult.navigate);
    }

    public final int hashCode() {
        // The callback may be null and then counts as 0. For example, an access hash of 2 with no
        // callback gives 2 * 31 + 0 = 62; int overflow just wraps, which a hash allows.
        return (this.navigate == null ? 0 : this.navigate.hashCode()) + (this.accessStatus.hashCode() * 31);
    }

    public final String toString() {
        return "UnitNavigationResult(accessStatus=" + this.accessStatus + ", navigate=" + this.navigate + ")";
    }
}
