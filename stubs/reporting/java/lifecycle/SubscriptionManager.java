/* Stand-in for the reporting library's lifecycle subscription holder (core of the embedded reporting library, declared
 * nowhere in the tree; see README "Stand-ins"): the subscription (a subscriptions.SubscriptionHandle) that the SDK's pause
 * disposes; nothing in the tree sets one. */
package lifecycle;

public final class SubscriptionManager {
    private static final SubscriptionManager INSTANCE = new SubscriptionManager();

    public Object subscription;

    private SubscriptionManager() {
    }

    public static SubscriptionManager getInstance() {
        return INSTANCE;
    }
}
