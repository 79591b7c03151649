/* Stand-in for the bug-report library's visual-user-steps file helper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a step's screenshot file, by the name it is kept under in the screenshots directory. */
package app.files;

import android.content.Context;

import java.io.File;

public final class VisualStepFiles {

    private VisualStepFiles() {
    }

    /** The file name in directory; null without a directory. */
    public static File resolveFile(Context context, String name, File directory) {
        return directory == null ? null : new File(directory, name);
    }
}
