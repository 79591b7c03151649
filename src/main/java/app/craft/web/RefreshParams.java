/*
 * Fixed request to refresh a craft unit for one UnitInfo, with both FlaggedItem flags set to false
 * and isPending always false.
 */
package app.craft.web;

import app.media.FlaggedItem;

import kotlin.jvm.internal.Intrinsics;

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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshParams)) {
            return false;
        }
        RefreshParams refreshParams = (RefreshParams) obj;
        // Equality depends only on unitInfo, since the flags never differ between instances.
        if (Intrinsics.areEqual(this.unitInfo, refreshParams.unitInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so each step folds in one false flag; a unitInfo hash
        // of 0 gives (0*31+1237)*31+1237 = 39584.
        return (this.unitInfo.hashCode() * 31 + 1237) * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "RefreshParams(unitInfo=" + this.unitInfo + ", reload=false, triggeredByUser=false)";
    }
}
