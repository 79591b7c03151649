/* Stand-in for the reporting library's composite step store (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the sink that app.dispatch2.MultiRoleHandler (kind 0) keeps; it
 * hands each lifecycle step to its stores in order. */
package app.sessions;

public final class CompositeSessionStore implements app.sink.EventSink {
    private final SessionStoreComponent[] components;

    public CompositeSessionStore(SessionStoreComponent[] components) {
        this.components = components;
    }

    @Override
    public void publish(Object event) {
        for (SessionStoreComponent component : components) {
            component.publish(event);
        }
    }
}
