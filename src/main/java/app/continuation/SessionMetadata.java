/*
 * Value record for one stored session: uuid, start time, partial id and a status that can change
 * after construction, with equals, hashCode and toString all built from these four fields.
 */
package app.continuation;

import io.realm.b0_2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionMetadata {
    public final String uuid;
    public final long startTime;
    public final int partialId;
    /**
     * Status takes part in equals and hashCode, so changing it changes both for this instance.
     */
    public String status;

    public SessionMetadata(int partialId, long startTime, String uuid, String status) {
        this.uuid = uuid;
        this.startTime = startTime;
        this.partialId = partialId;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionMetadata)) {
            return false;
        }
        SessionMetadata sessionMetadata = (SessionMetadata) obj;
        if (!Intrinsics.areEqual(this.uuid, sessionMetadata.uuid) || this.startTime != sessionMetadata.startTime || this.partialId != sessionMetadata.partialId) {
            return false;
        }
        return Intrinsics.areEqual(this.status, sessionMetadata.status);
    }

    /**
     * Unlike equals, hashCode needs uuid and status non-null; it computes ((uuidHash*31 +
     * foldedStart)*31 + partialId)*31 + statusHash, so uuid hash 1, start 5, partial 2 and status
     * hash 0 give ((31+5)*31+2)*31 = 34658.
     */
    public final int hashCode() {
        int iHashCode = this.uuid.hashCode() * 31;
        // The long start time is folded to an int by XOR-ing its high and low 32-bit halves.
        long j = this.startTime;
        return this.status.hashCode() + ((((((int) (j ^ (j >>> 32))) + iHashCode) * 31) + this.partialId) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SRSessionMetadata(uuid=");
        sb.append(this.uuid);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", partialId=");
        sb.append((Object) Integer.valueOf(this.partialId));
        sb.append(", status=");
        return b0_2.s(sb, this.status, ')');
    }
}
