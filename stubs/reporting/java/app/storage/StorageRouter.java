/* Stand-in for the APM trace storage of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.storage;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

public final class StorageRouter {
    private static final List<Object> TRACE_STORAGE = Collections.synchronizedList(new ArrayList<>());

    private StorageRouter() {
    }

    public static List<Object> getTraceStorage() {
        return TRACE_STORAGE;
    }
}
