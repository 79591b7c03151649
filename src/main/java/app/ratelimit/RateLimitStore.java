/*
 * Request-count and timing state that RateLimitHandler reads and updates.
 */
package app.ratelimit;

public interface RateLimitStore {
    void setLastRequestTime(long timeMillis);

    void setRequestCount(int count);

    boolean isAllowed();
}
