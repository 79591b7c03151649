/* Stand-in for the settings' map of files added through the public API (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * each source Uri with its file name, in the order added. Callers walk it as a plain (raw) map. */
package settings;

import java.util.LinkedHashMap;

@SuppressWarnings("rawtypes")
public class AttachmentFiles extends LinkedHashMap {
}
