/*
 * Immutable DomainResultState variant that carries one domain info value. Equality, hashing and
 * the text form depend only on that field, so two entries with equal domain info are equal.
 */
package app.login;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsEntry extends DomainResultState {
    public final DomainInfoJson domainInfo;

    public CredentialsEntry(DomainInfoJson domainInfoJson) {
        this.domainInfo = domainInfoJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CredentialsEntry)) {
            return false;
        }
        return Intrinsics.areEqual(this.domainInfo, ((CredentialsEntry) obj).domainInfo);
    }

    public final int hashCode() {
        DomainInfoJson domainInfoJson = this.domainInfo;
        // A null domain info hashes to 0, which matches equals because it treats two null fields
        // as equal.
        if (domainInfoJson == null) {
            return 0;
        }
        return domainInfoJson.hashCode();
    }

    public final String toString() {
        return "CredentialsEntry(domainInfo=" + this.domainInfo + ")";
    }
}
