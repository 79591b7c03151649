/*
 * Carries the UnitInfo for a refresh of a SCORM unit; both flags passed to the superclass are
 * false, it never reports pending, and equality, hashing and text depend only on unitInfo.
 */
package app.scorm;

import app.media.FlaggedItem;

public final class RefreshParams extends FlaggedItem {
    public final UnitInfo unitInfo;

    public RefreshParams(UnitInfo unitInfo) {
        super(false, false);
        this.unitInfo = unitInfo;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshParams)) {
            return false;
        }

        RefreshParams refreshParams = (RefreshParams) other;
        // unitInfo is dereferenced here and in hashCode, so it must not be null.
        if (!this.unitInfo.equals(refreshParams.unitInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Each 1237 is Boolean.hashCode(false), added once per flag; a unitInfo hash of 0 gives
     * (0*31+1237)*31+1237 = 39584.
     */
    @Override
    public final int hashCode() {
        // reload and triggeredByUser are always false
        return (this.unitInfo.hashCode() * 31 + 1237) * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "RefreshParams(unitInfo=" + this.unitInfo + ", reload=false, triggeredByUser=false)";
    }
}
