/*
 * Carries a DomainInfoJson as a LoginResult, with equality and hash based on that single field.
 */
package login.result;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;
import kotlin.jvm.internal.Intrinsics;

public final class BranchSet extends LoginResult {
    /**
     * May be null, and equals, hashCode and toString all accept that.
     */
    public final DomainInfoJson domainInfo;

    public BranchSet(DomainInfoJson domainInfo) {
        this.domainInfo = domainInfo;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BranchSet)) {
            return false;
        } else {
            BranchSet that = (BranchSet) object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
            // domainInfo.equals.
            if (!Intrinsics.areEqual(this.domainInfo, that.domainInfo)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // A null domainInfo hashes to 0, which matches the null-safe equals.
        int idx = 0;
        if (this.domainInfo != null) {
            idx = this.domainInfo.hashCode();
        }

        return idx;
    }

    public final String toString() {
        return "BranchSet(domainInfo=" + this.domainInfo + ")";
    }
}
