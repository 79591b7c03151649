/* Stand-in for the ANR-v2 module's session-file helpers (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a session's ANR directory is "anrs" inside it (anr.background.SessionFileFilter kind 2). */
package anr.background;

import java.io.File;

public final class SheetCallback {
    private SheetCallback() {
    }

    public static File getAnrsDirectory(File sessionDir) {
        return new File(sessionDir, "anrs");
    }
}
