package ratelimit;

/**
 * Tells whether requests are held back by the rate limit now.
 */
public interface RateLimitChecker {
    boolean isRateLimited();
}
