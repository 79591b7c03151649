/*
 * An immutable pair of nullable Integer screen coordinates with value equality: equals and
 * hashCode compare x and y with null-aware checks, and two nulls count as equal.
 */
package app.flags2;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenButtonPosition {
    public final Integer x;
    public final Integer y;

    public FullScreenButtonPosition(Integer x, Integer y) {
        this.x = x;
        this.y = y;
    }

    public final Integer component1() {
        return this.x;
    }

    public final Integer component2() {
        return this.y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenButtonPosition)) {
            return false;
        }
        FullScreenButtonPosition fullScreenButtonPosition = (FullScreenButtonPosition) obj;
        if (!Intrinsics.areEqual(this.x, fullScreenButtonPosition.x)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.y, fullScreenButtonPosition.y)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer xValue = this.x;
        int yHash = 0;
        // A null coordinate hashes as 0; for example x=2, y=3 gives 2*31+3 = 65, and x=null, y=5
        // gives 5.
        int hashCode = (xValue == null ? 0 : xValue.hashCode()) * 31;
        Integer yValue = this.y;
        if (yValue != null) {
            yHash = yValue.hashCode();
        }
        return hashCode + yHash;
    }

    public final String toString() {
        return "UnitExitFullScreenButtonPosition(x=" + this.x + ", y=" + this.y + ")";
    }
}
