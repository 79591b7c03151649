/*
 * Holds a domain and branch for a DomainManager and serves two stream steps. As a Consumer it
 * writes both back into the manager's NetworkParameters when a request fails. As a Function it
 * stores them as domain and display domain only when a DomainValidation passes, and it returns the
 * validation unchanged.
 */
package app.domain;

import app.api.DomainStatus;
import app.api.DomainValidation;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public class DomainSaveAction implements Consumer, Function {
    public final String domain;
    public final DomainManager manager;
    public final String branch;

    public DomainSaveAction(DomainManager manager, String domain, String branch) {
        this.manager = manager;
        this.domain = domain;
        this.branch = branch;
    }

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        DomainManager manager = this.manager;
        manager.networkParameters.setDomain(this.domain);
        manager.networkParameters.setBranch(this.branch);
    }

    @Override
    public Object apply(Object value) {
        DomainValidation domainValidation = (DomainValidation) value;
        Intrinsics.checkNotNullParameter(domainValidation, "domainValidation");
        DomainManager manager = this.manager;
        // All three must hold: valid is set, cause is non-null and reason equals
        // DomainStatus.VALID. Otherwise nothing is written.
        if (domainValidation.valid && domainValidation.cause != null && Intrinsics.areEqual(domainValidation.reason, DomainStatus.VALID)) {
            manager.storeDomains(this.domain, this.branch);
        }
        return domainValidation;
    }
}
