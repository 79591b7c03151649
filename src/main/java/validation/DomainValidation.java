package validation;

/**
 * A domain and whether its prefix applies (NonFatalsReporter's domain kind prefixes the domain
 * when enabled and the domain is not empty).
 */
public final class DomainValidation {
    public boolean enabled;
    public String domain;
}
