/* Stand-in for the bug-report library's listener registry (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It keeps the registered listeners in memory. */
package registry;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    public static final Set<Object> listeners = new CopyOnWriteArraySet<>();

    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public Set<Object> getListeners() {
        return listeners;
    }
}
