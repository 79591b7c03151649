/*
 * Immutable cached record of one timed event: id, name, start time, duration and a fragmentId.
 * Equality compares every field, and name is the only one compared in a way that accepts null. The
 * hash combines the same five fields with multiplier 31, so records that are equal always hash
 * alike.
 */
package app.cache.spans;

import kotlin.jvm.internal.Intrinsics;

import io.realm.b0_2;

public final class FragmentSpansEventCacheModel {
    public final long id;
    public final String name;
    public final long startTime;
    public final long duration;
    public final long fragmentId;

    /**
     * Every field is final and set only here, so an instance can serve as a hash key without its
     * hash drifting.
     */
    public FragmentSpansEventCacheModel(long id, String name, long startTime, long duration, long fragmentId) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.duration = duration;
        this.fragmentId = fragmentId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentSpansEventCacheModel)) {
            return false;
        }
        FragmentSpansEventCacheModel fragmentSpansEventCacheModel = (FragmentSpansEventCacheModel) obj;
        if (this.id != fragmentSpansEventCacheModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, fragmentSpansEventCacheModel.name)) {
            return false;
        }
        if (this.startTime != fragmentSpansEventCacheModel.startTime) {
            return false;
        }
        if (this.duration != fragmentSpansEventCacheModel.duration) {
            return false;
        }
        // Reaching this comparison means id, name, startTime and duration already matched.
        return this.fragmentId == fragmentSpansEventCacheModel.fragmentId;
    }

    public final int hashCode() {
        // Each long becomes an int by XORing its high and low halves. For example, startTime
        // 0x100000002 has high half 1 and low half 2, and 1 ^ 2 gives 3.
        long id = this.id;
        int hashCodeWithSeed = b0_2.h(this.name, (((int) ((id >>> 32) ^ id)) * 31) + 0, 31);
        long startTime = this.startTime;
        long duration = this.duration;
        int iHashCode = ((hashCodeWithSeed + ((int) ((startTime >>> 32) ^ startTime))) * 31) + ((int) ((duration >>> 32) ^ duration));
        long fragmentId = this.fragmentId;
        // The XOR operands are written in the other order here, which gives the same folded value.
        return (iHashCode * 31) + ((int) (fragmentId ^ (fragmentId >>> 32)));
    }

    public final String toString() {
        return "FragmentSpansEventCacheModel(id=" + this.id + ", name=" + this.name + ", startTime=" + this.startTime + ", duration=" + this.duration + ", fragmentId=" + this.fragmentId + ")";
    }
}
