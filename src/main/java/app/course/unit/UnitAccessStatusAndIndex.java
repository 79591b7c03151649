/*
 * An immutable pair of a unit's access status and its index, with equality and hashing on both
 * fields.
 */
package app.course.unit;

import access.AccessStatus;
import kotlin.jvm.internal.Intrinsics;

public final class UnitAccessStatusAndIndex {

    public final AccessStatus accessStatus;
    public final int index;

    public UnitAccessStatusAndIndex(AccessStatus accessStatus, int index) {
        // accessStatus must be non-null, because hashCode calls its hashCode without a null check.
        Intrinsics.checkNotNullParameter(accessStatus, "accessStatus");
        this.accessStatus = accessStatus;
        this.index = index;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnitAccessStatusAndIndex)) {
            return false;
        }
        UnitAccessStatusAndIndex unitAccessStatusAndIndex = (UnitAccessStatusAndIndex) other;
        return Intrinsics.areEqual(this.accessStatus, unitAccessStatusAndIndex.accessStatus)
                && this.index == unitAccessStatusAndIndex.index;
    }

    public final int hashCode() {
        // The status hash is multiplied by 31 and the index is added. For example, a status hash
        // of 4 at index 2 gives 4 * 31 + 2 = 126.
        return (this.accessStatus.hashCode() * 31) + this.index;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UnitAccessStatusAndIndex(accessStatus=");
        stringBuilder.append(this.accessStatus);
        stringBuilder.append(", index=");
        stringBuilder.append(this.index);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
