/* Stand-in for the reporting library's session data store (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): like the library's other stores it keeps its records in memory
 * only, in the order they came. */
package app.datastore;

import java.util.ArrayList;
import java.util.List;

public final class KeyValueStore {
    private final List<Object> records = new ArrayList<>();

    public synchronized void add(Object record) {
        records.add(record);
    }
}
