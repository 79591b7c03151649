/*
 * Carries a DomainInfoJson as a LoginResult, with equality and hash based on that field alone.
 */
package login.result;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;
import kotlin.jvm.internal.Intrinsics;

public final class DomainSet extends LoginResult {
    /**
     * Nullable, and every method here checks for null before use.
     */
    public final DomainInfoJson domainInfo;

    public DomainSet(DomainInfoJson domainInfo) {
        this.domainInfo = domainInfo;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DomainSet)) {
            return false;
        } else {
            DomainSet that = (DomainSet) object;
            // Null-safe comparison: two nulls match, and otherwise domainInfo.equals decides.
            if (!Intrinsics.areEqual(this.domainInfo, that.domainInfo)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // The hash starts at 0 so a null field hashes to 0.
        int idx = 0;
        if (this.domainInfo != null) {
            idx = this.domainInfo.hashCode();
        }

        return idx;
    }

    public final String toString() {
        return "DomainSet(domainInfo=" + this.domainInfo + ")";
    }
}
