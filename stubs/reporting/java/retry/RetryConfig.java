/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins").
 * app.factory.ServiceFactory kind 18 builds it with its count; nothing in the tree reads it yet. */
package retry;

public final class RetryConfig {
    public final int count;

    public RetryConfig(int count) {
        this.count = count;
    }
}
