/* Stand-in for the step store that writes to the session data store (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): each lifecycle step goes into the store. */
package app.datastore;

public final class DataStoreSessionHandler implements app.sessions.SessionStoreComponent {
    private final KeyValueStore store;

    public DataStoreSessionHandler(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public void publish(Object event) {
        store.add(event);
    }
}
