/* Stand-in for the rate limiter of the embedded reporting library's APM part (declared nowhere in the tree; see README
 * "Stand-ins"): how many events it lets through (AttachmentUtils.createComposeEventHandler makes one for 50). */
package limits;

public final class RateLimiter {
    public final int limit;

    public RateLimiter(int limit) {
        this.limit = limit;
    }
}
