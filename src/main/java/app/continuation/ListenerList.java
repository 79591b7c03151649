/*
 * Fans one boolean result out to every registered ResultListener; because it is itself a
 * ResultListener, one list can be registered in another.
 */
package app.continuation;

import java.util.ArrayList;

public final class ListenerList implements ResultListener {
    public final ArrayList listeners = new ArrayList<>();

    @Override
    public final void onResult(boolean z) {
        ArrayList<ResultListener> snapshot;
        synchronized (this) {
            // Copies under the lock and calls outside it, so a listener may add listeners during a
            // callback without ConcurrentModificationException; listeners added then are not
            // called this round.
            snapshot = new ArrayList<>((ArrayList<ResultListener>) listeners);
        }
        for (ResultListener listener : snapshot) {
            listener.onResult(z);
        }
    }

    // Adds the listener unless it is already registered.
    public final synchronized void addListener(ResultListener listener) {
        ArrayList listeners = this.listeners;
        if (listeners.contains(listener)) {
            listeners = null;
        }
        if (listeners != null) {
            listeners.add(listener);
        }
    }
}
