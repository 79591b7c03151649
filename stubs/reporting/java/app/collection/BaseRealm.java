/* Stand-in for the bug-report library's APM SDK flag store (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Flags the host app never set read as on, as app.prefs.ApmConfigStore treats a missing flag store; a flag set with put reads back as set. */
package app.collection;

import java.util.concurrent.ConcurrentHashMap;

public final class BaseRealm {

    private final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<>();

    public Boolean get(String key) {
        Boolean value = flags.get(key);
        return value != null ? value : Boolean.TRUE;
    }

    public void put(String key, boolean value) {
        flags.put(key, value);
    }
}
