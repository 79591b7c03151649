/*
 * Value object for one network request's URL, status code and duration, with equality, hashing and
 * text all built from these three fields.
 */
package reporting.log;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkLog {
    public final long duration;
    public final int statusCode;
    public final String url;

    public NetworkLog(String url, int statusCode, long duration) {
        this.url = url;
        this.duration = duration;
        this.statusCode = statusCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkLog)) {
            return false;
        }
        NetworkLog networkLog = (NetworkLog) obj;
        // Through Intrinsics.areEqual, a null URL equals only another null URL.
        return Intrinsics.areEqual(this.url, networkLog.url) && this.duration == networkLog.duration && this.statusCode == networkLog.statusCode;
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        int hashCode = url == null ? 0 : url.hashCode();
        long duration = this.duration;
        // Combines the fields with the usual multiplier of 31. The long duration is folded into an
        // int by XORing its high and low halves, as Long.hashCode does, so objects that are equal
        // hash equally.
        return (((hashCode * 31) + ((int) (duration ^ (duration >>> 32)))) * 31) + this.statusCode;
    }

    @Override
    public final String toString() {
        return "NetworkLog(url=" + this.url + ", duration=" + this.duration + ", statusCode=" + this.statusCode + ")";
    }
}
