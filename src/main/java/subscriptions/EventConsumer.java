package subscriptions;

/**
 * A subscriber of a reporting-library event bus, under the name the event wrappers
 * (app.events2.SwitchingSubscriber) implement: app.eventbus.EventSubscriber is the full interface.
 */
public interface EventConsumer extends app.eventbus.EventSubscriber {
}
