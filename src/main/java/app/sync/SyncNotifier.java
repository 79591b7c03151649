package app.sync;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells whoever waits on the session replay sync that a pass has ended
 * (app.continuation.SessionSynchronizer calls notifySyncFinished last): each registered listener
 * runs, in the order it was added.
 */
public final class SyncNotifier {
    public static final SyncNotifier instance = new SyncNotifier();

    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    private SyncNotifier() {
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void notifySyncFinished() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
