package errors;

/**
 * The reporting backend's refusal under its rate limit: retryAfter is the wait it asks for, in seconds (the sessions
 * sync, app.domain.MultiRoleAdapter, drops the batch and stores when the limit ends).
 */
public class RateLimitException extends RuntimeException {
    public final int retryAfter;

    public RateLimitException(int retryAfter) {
        super("Rate limited: retry after " + retryAfter + " s");
        this.retryAfter = retryAfter;
    }
}
