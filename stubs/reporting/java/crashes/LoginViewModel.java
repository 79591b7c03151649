/* Stand-in for the session-directory manager of the crash part of the embedded reporting library (declared nowhere in the tree;
 * see README "Stand-ins"). Each session has a directory named after its id under the root directory; SwitchingRunnable kind 1
 * stores the new session id, cleans up and writes the "<millis>-sst" start marker into the session's directory. */
package crashes;

import java.io.File;

import kotlin.Lazy;

public final class LoginViewModel {
    /** The id of the current session; null before the first one starts. */
    public volatile String sessionId;

    /** The root of the session directories (a File), made on first use. */
    public final Lazy rootDirectory;

    public LoginViewModel(Lazy rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    /** Deletes the empty directories that earlier sessions left; directories holding files stay for their readers. */
    public void cleanUp() {
        File root = (File) rootDirectory.getValue();
        File[] dirs = root != null ? root.listFiles(File::isDirectory) : null;
        if (dirs == null) {
            return;
        }
        for (File dir : dirs) {
            String[] names = dir.list();
            if (!dir.getName().equals(sessionId) && names != null && names.length == 0) {
                dir.delete();
            }
        }
    }
}
