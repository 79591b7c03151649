/*
 * Immutable-flag value pairing a video id with an auto-play flag, with equality, hashing and text
 * form built from both fields.
 */
package app.unit.youtube;

import kotlin.jvm.internal.Intrinsics;

public final class UnitInfo {

    /**
     * Unlike autoPlay this field can be reassigned, which changes the hash of an instance already
     * stored in a hash-based collection.
     */
    public String videoId;
    public final boolean autoPlay;

    public UnitInfo(String videoId, boolean autoPlay) {
        this.videoId = videoId;
        this.autoPlay = autoPlay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnitInfo)) return false;
        UnitInfo info = (UnitInfo) other;
        if (!Intrinsics.areEqual(this.videoId, info.videoId)) return false;
        return this.autoPlay == info.autoPlay;
    }

    @Override
    public final int hashCode() {
        int result = this.videoId.hashCode();
        result = result * 31;
        // These are the values Boolean.hashCode uses, so an id hashing to 7 with autoPlay true
        // gives 7*31+1231 = 1448.
        result += this.autoPlay ? 1231 : 1237;
        return result;
    }

    @Override
    public final String toString() {
        return "UnitInfo(" +
                "videoId=" + this.videoId + ", " +
                "autoPlay=" + this.autoPlay +
                ")";
    }

}
