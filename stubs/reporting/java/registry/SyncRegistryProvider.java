/* Stand-in for part of the embedded reporting library's core: the one sync registry (declared nowhere in the tree; see README "Stand-ins"). */
package registry;

import sync.SyncRegistry;

public final class SyncRegistryProvider {
    private static SyncRegistry instance;

    private SyncRegistryProvider() {
    }

    public static synchronized SyncRegistry get() {
        if (instance == null) {
            instance = new SyncRegistry();
        }
        return instance;
    }
}
