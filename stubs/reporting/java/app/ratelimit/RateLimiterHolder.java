/* Stand-in for the APM sessions sync's limiter of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): app.compat.CompositeCallback type 7 resets it after each sessions request. */
package app.ratelimit;

public interface RateLimiterHolder extends RateLimiter {
    /** Clears the limiter's sync state, so the next sync may start. */
    void resetSync();
}
