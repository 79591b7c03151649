/* Stand-in for part of the embedded reporting library's core: the output of a screen recording (declared nowhere in the tree;
 * see README "Stand-ins"). */
package recordingevents;

import java.io.File;

public final class RecordingOutput {
    public final File file;

    public RecordingOutput(File file) {
        this.file = file;
    }
}
