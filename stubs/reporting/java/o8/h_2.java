/* Stand-in for part of the embedded reporting library's core: the registry of settings listeners (declared nowhere in the tree; see README "Stand-ins"). */
package o8;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import m6.c_2;

/** g: the one instance; a: registers a listener (kept in memory for the process). */
public final class h_2 {
    private static final h_2 INSTANCE = new h_2();
    public final List listeners = new CopyOnWriteArrayList();

    public static h_2 g() {
        return INSTANCE;
    }

    public void a(c_2 listener) {
        listeners.add(listener);
    }
}
