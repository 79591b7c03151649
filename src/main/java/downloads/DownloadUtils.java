package downloads;

import status.AccessUtils;

/**
 * status.AccessUtils under the name the unit load (UnitTask) imports: the same download state checks.
 */
public final class DownloadUtils extends AccessUtils {
    private DownloadUtils() {
    }
}
