package app.config3;

/**
 * The key a flow.MergedSourceFlow compares successive events by (app.events2.SwitchingSubscriber
 * kind 3): the event itself, so an event equal to the last one passed on is dropped.
 */
public final class DispatcherProvider {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    private DispatcherProvider() {
    }

    public Object apply(Object event) {
        return event;
    }
}
