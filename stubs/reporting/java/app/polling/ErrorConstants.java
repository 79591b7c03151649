/* Stand-in for the bug-report library's visual-user-steps file helper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): deletes a step's screenshot, named as it is kept in the repro-steps screenshots directory (app.repro.RensaFenTask.getScreenshotsDirectory). */
package app.polling;

import java.io.File;

import app.factory.CacheManager;

public final class ErrorConstants {

    private ErrorConstants() {
    }

    /** True when the named screenshot was there and is deleted; false without a directory or file. */
    public static Boolean deleteFile(String name) {
        File directory = CacheManager.getInstance().getScreenshotsDirectory();
        if (directory == null || name == null) {
            return Boolean.FALSE;
        }
        return new File(directory, name).delete();
    }
}
