package app.api;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

/**
 * The outcome of checking a domain: whether it is valid, the portal's domain info (cause), why it
 * ended so (reason), and the domain it was checked under, which later steps may rewrite.
 */
public final class DomainValidation extends validation.BranchValidation {
    public final DomainInfoJson cause;
    public final DomainStatus reason;
    public String domain;

    public DomainValidation(boolean valid, DomainInfoJson cause, DomainStatus reason, String domain) {
        super(valid);
        this.cause = cause;
        this.reason = reason;
        this.domain = domain;
    }
}
