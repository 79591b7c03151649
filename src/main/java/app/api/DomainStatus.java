package app.api;

/**
 * Why a domain check ended as it did: VALID, REDIRECTED to another domain, or an ApiFailure that
 * carries the request's failure state.
 */
public abstract class DomainStatus {
    public static final DomainStatus VALID = new DomainStatus() {
    };
    public static final DomainStatus REDIRECTED = new DomainStatus() {
    };
}
