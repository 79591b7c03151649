/* Stand-in for the stale-file filter of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * What each kind accepts is shown nowhere: it accepts no file, so the callers delete nothing. */
package filefilters;

import java.io.File;
import java.io.FileFilter;

public final class StaleFileFilter implements FileFilter {
    public final int kind;

    public StaleFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return false;
    }
}
