/* Stand-in name for the reporting library's event-bus subscriber (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.eventbus.EventSubscriber holds it. */
package app.subscribers;

public interface EventSubscriber extends app.eventbus.EventSubscriber {
}
