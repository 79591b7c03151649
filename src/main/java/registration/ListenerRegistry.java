package registration;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The reporting core's registry of registration listeners (DispatchRunnable kind 13 adds one once
 * the session has been ended on screen off); a listener is kept once.
 */
public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    public final Set<RegistrationListener> listeners = new CopyOnWriteArraySet<>();

    private ListenerRegistry() {
    }

    public void register(RegistrationListener listener) {
        listeners.add(listener);
    }
}
