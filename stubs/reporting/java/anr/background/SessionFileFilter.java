/* Stand-in for the ANR-v2 module's session-file filters (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), by kind: 6 the session start-time marker ("<millis>-sst", written by SwitchingRunnable),
 * 2 the session's ANR directory ("anrs", where BackgroundAnrPlugin.createBaselineFile makes the baseline), 0 the baseline trace file in it, 1 the validated trace ("trace-vld.txt", the name AnrSessionLambda kind 3 renames the baseline to).
 * Kinds 2 and 0 are the names BackgroundAnrPlugin.createBaselineFile writes. */
package anr.background;

import java.io.File;
import java.io.FileFilter;

public class SessionFileFilter implements FileFilter {
    public final int kind;

    public SessionFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        switch (kind) {
            case 0:
                return file.isFile() && name.equals("trace-bl.txt");
            case 1:
                return file.isFile() && name.equals("trace-vld.txt");
            case 2:
                return file.isDirectory() && name.equals("anrs");
            case 6:
                return name.endsWith("-sst");
            default:
                return false;
        }
    }
}
