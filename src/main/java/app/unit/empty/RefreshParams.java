/*
 * Wraps a UnitInfo as a refresh request whose two superclass flags are both false and which never
 * reports itself pending. Equality, hashing and the text form depend only on the unit info, with
 * the two false flags folded in as constants.
 */
package app.unit.empty;

import kotlin.jvm.internal.Intrinsics;

import app.media.FlaggedItem;

public final class RefreshParams extends FlaggedItem {
    public final UnitInfo unitInfo;

    public RefreshParams(UnitInfo unitInfo) {
        super(false, false);
        Intrinsics.checkNotNullParameter(unitInfo, "unitInfo");
        this.unitInfo = unitInfo;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshParams)) {
            return false;
        }
        RefreshParams refreshParams = (RefreshParams) o;
        if (!Intrinsics.areEqual(this.unitInfo, refreshParams.unitInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each 1237 is the hash Boolean.hashCode gives for false, one per fixed flag, so two
        // params with equal unit infos always hash alike.
        return (((this.unitInfo.hashCode() * 31) + 1237) * 31) + 1237;
    }

    @Override
    public final String toString() {
        return "RefreshParams(unitInfo=" + this.unitInfo + ", reload=false, triggeredByUser=false)";
    }
}
