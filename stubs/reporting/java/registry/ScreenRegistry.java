/* Stand-in for the APM native screen-loading registry (embedded reporting library, declared nowhere in the tree; see README
 * "Stand-ins"): the entries of the tracked activities by activity key. Like the library's other APM stand-ins it records nothing
 * further, so dropping an entry has nothing more to end. */
package registry;

import java.util.LinkedHashMap;

public class ScreenRegistry {
    public final LinkedHashMap<String, ScreenEntry> entries = new LinkedHashMap<>();

    /** Called before the entry is dropped from entries. */
    public void onEntryRemoved(ScreenEntry entry) {
    }
}
