/* Stand-in for a subscription of the reporting library (core of the embedded reporting library, declared nowhere in the
 * tree; see README "Stand-ins"): what lifecycle.SubscriptionManager holds, disposed on the SDK's pause. */
package subscriptions;

public interface SubscriptionHandle {
    void dispose();
}
