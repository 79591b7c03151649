package app.core.util;

import java.lang.ref.WeakReference;

/**
 * A tab layout and the listener registered on it, each held weakly so that the registry does not
 * keep either alive.
 */
public final class ListenerPair {
    public final WeakReference first;
    public final WeakReference second;

    public ListenerPair(Object first, Object second) {
        this.first = new WeakReference(first);
        this.second = new WeakReference(second);
    }
}
