/* Stand-in for the experiments cache of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). Keeps the experiments in memory only; getAll() gives a copy of them. */
package app.registry;

import java.util.ArrayList;

public final class CachedInstance {
    private static final ArrayList experiments = new ArrayList();

    public static ArrayList getAll() {
        synchronized (experiments) {
            return new ArrayList(experiments);
        }
    }
}
