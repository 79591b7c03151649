/* Stand-in name for the bug-report library's log calls (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): logging.AccessUtils holds them; mergeEntries is the map helper the same callers use. */
package sdklog;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class SdkLog extends logging.AccessUtils {

    private SdkLog() {
    }

    /** The entries of map followed by the key-value pairs in entries (kotlin.Pair), a later key replacing an earlier one; a null entries adds nothing. */
    public static Map mergeEntries(Map map, Iterable entries) {
        return entries == null ? map : MapsKt.plus(map, entries);
    }
}
