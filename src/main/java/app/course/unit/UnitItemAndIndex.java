/*
 * An immutable pair of a unit and its position in the list. UnitLongClickListener emits one for
 * each long press it accepts.
 */
package app.course.unit;

import app.unit.UnitState;
import kotlin.jvm.internal.Intrinsics;

public final class UnitItemAndIndex {

    public final UnitState unit;
    public final int index;

    public UnitItemAndIndex(UnitState unit, int index) {
        // The unit is not null-checked here, but hashCode calls unit.hashCode(), so it needs a
        // non-null unit.
        this.unit = unit;
        this.index = index;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnitItemAndIndex)) {
            return false;
        }
        UnitItemAndIndex unitItemAndIndex = (UnitItemAndIndex) other;
        return Intrinsics.areEqual(this.unit, unitItemAndIndex.unit) && this.index == unitItemAndIndex.index;
    }

    public final int hashCode() {
        // The unit hash is multiplied by 31 and the index is added. For example, a unit hash of 10
        // at index 3 gives 313.
        return (this.unit.hashCode() * 31) + this.index;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UnitItemAndIndex(unit=");
        stringBuilder.append(this.unit);
        stringBuilder.append(", index=");
        stringBuilder.append(this.index);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
