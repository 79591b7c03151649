/*
 * Value wrapper around a CraftInfo that may be null; equality, hash and text all come from that
 * one field.
 */
package app.craft.web;

import com.ixnolor.android.core.domain.entities.unit.CraftInfo;

import kotlin.jvm.internal.Intrinsics;

public final class UnitInfo {
    public final CraftInfo craft;

    public UnitInfo(CraftInfo craftInfo) {
        this.craft = craftInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitInfo)) {
            return false;
        }
        // areEqual handles null, so two instances that both have a null craft are equal.
        if (Intrinsics.areEqual(this.craft, ((UnitInfo) obj).craft)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CraftInfo craftInfo = this.craft;
        // A null craft hashes to 0, which matches the null case in equals.
        return craftInfo == null ? 0 : craftInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "UnitInfo(craft=" + this.craft + ")";
    }
}
