/*
 * Value type for the course status in which a unit has been completed, carrying that unit together
 * with its index. Equality, hash code and text all come from that one field, so two instances
 * holding equal units compare equal.
 */
package course2;


import kotlin.jvm.internal.Intrinsics;

import app.course.unit.UnitItemAndIndex;

public final class CompletedState extends CourseStatus {
    public final UnitItemAndIndex unitAndIndex;

    public CompletedState(UnitItemAndIndex unitItemAndIndex) {
        super();
        this.unitAndIndex = unitItemAndIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedState)) {
            return false;
        }
        CompletedState completedState = (CompletedState) obj;
        return Intrinsics.areEqual(this.unitAndIndex, completedState.unitAndIndex);
    }

    public final int hashCode() {
        UnitItemAndIndex unitItemAndIndex = this.unitAndIndex;
        // A null unit hashes to 0, which matches equals, since areEqual treats two nulls as equal.
        if (unitItemAndIndex == null) {
            return 0;
        }
        return unitItemAndIndex.hashCode();
    }

    public final String toString() {
        return "Completed(unitAndIndex=" + this.unitAndIndex + ")";
    }
}
