/*
 * Value type for the course status in which a unit has been started, carrying that unit together
 * with its index. Equality, hash code and text all come from that single field, so two instances
 * holding equal units are equal.
 */
package course2;


import kotlin.jvm.internal.Intrinsics;

import app.course.unit.UnitItemAndIndex;

public final class StartedState extends CourseStatus {
    public final UnitItemAndIndex unitAndIndex;

    public StartedState(UnitItemAndIndex unitItemAndIndex) {
        super();
        this.unitAndIndex = unitItemAndIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartedState)) {
            return false;
        }
        StartedState startedState = (StartedState) obj;
        return Intrinsics.areEqual(this.unitAndIndex, startedState.unitAndIndex);
    }

    public final int hashCode() {
        UnitItemAndIndex unitItemAndIndex = this.unitAndIndex;
        // A null unit hashes to 0, which agrees with areEqual treating two nulls as equal.
        if (unitItemAndIndex == null) {
            return 0;
        }
        return unitItemAndIndex.hashCode();
    }

    public final String toString() {
        return "Started(unitAndIndex=" + this.unitAndIndex + ")";
    }
}
