/* Stand-in name for the reporting library's file helpers (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the same class as logging.AccessUtils. */
package files;

import java.io.File;

public class AccessUtils extends logging.AccessUtils {
    /** Marks the file by renaming it to name in its own directory (logging.AccessUtils.markWith). */
    public static boolean createMarkerFile(File file, String name) {
        return markWith(file, name);
    }
}
