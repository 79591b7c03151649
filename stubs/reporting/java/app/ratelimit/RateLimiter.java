/* Stand-in for the APM sessions sync's limiter of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): the type app.compat.CompositeCallback type 7 casts the sync handler's limiter to before RateLimiterHolder. */
package app.ratelimit;

public interface RateLimiter {
}
