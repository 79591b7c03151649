/*
 * Immutable DomainResultState variant that carries one domain info value. Equality, hashing and
 * the text form depend only on that field, so two instances with equal domain info are equal.
 */
package app.login;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

import kotlin.jvm.internal.Intrinsics;

public final class SsoOnlyWithBranchSelection extends DomainResultState {
    public final DomainInfoJson domainInfo;

    public SsoOnlyWithBranchSelection(DomainInfoJson domainInfoJson) {
        this.domainInfo = domainInfoJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoOnlyWithBranchSelection)) {
            return false;
        }
        return Intrinsics.areEqual(this.domainInfo, ((SsoOnlyWithBranchSelection) obj).domainInfo);
    }

    public final int hashCode() {
        DomainInfoJson domainInfoJson = this.domainInfo;
        // A null domain info hashes to 0, which agrees with equals because it treats two null
        // fields as equal.
        if (domainInfoJson == null) {
            return 0;
        }
        return domainInfoJson.hashCode();
    }

    public final String toString() {
        return "SsoOnlyWithBranchSelection(domainInfo=" + this.domainInfo + ")";
    }
}
