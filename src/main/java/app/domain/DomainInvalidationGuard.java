package app.domain;

/**
 * DomainSaveAction under the name the domain revalidation (features.TaskDispatcher kind 15) maps
 * the switched domain's check with: a valid VALID result stores the domain and its display name.
 */
public final class DomainInvalidationGuard extends DomainSaveAction {

    public DomainInvalidationGuard(DomainManager manager, String domain, String branch) {
        super(manager, domain, branch);
    }
}
