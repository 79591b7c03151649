/* Stand-in name for the reporting library's event bus subscription (app.eventbus.Subscription, the full stand-in, implements
 * it; README "Stand-ins"), under the name SdkComponent's pause disposes InstabugUtils.instance by. */
package eventsubs;

public interface EventSubscription {
    void dispose();
}
