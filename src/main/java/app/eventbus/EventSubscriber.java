package app.eventbus;

/**
 * Receives the events of a reporting-library event bus (app.util.priority.DefaultPriority);
 * SessionReplayMonitor is one.
 */
public interface EventSubscriber {
    void onEvent(Object event);
}
