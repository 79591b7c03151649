/* Stand-in for part of the embedded reporting library's core: the state files of crashes (declared nowhere in the tree; see README "Stand-ins").
 * delete removes a crash's state file directory (app.instabug.core.CompositeCallback.onCrashDeleted), the one
 * app.device.DeviceUtils.getCrashReportFile gives for a non-fatal crash. */
package crashstate;

import android.content.Context;

public final class CrashStateFiles {
    private CrashStateFiles() {
    }

    public static void delete(String crashId) {
        Context context = com.instabug.library.f_2.c();
        if (context != null) {
            app.core.util.DownloadQueueCleaner.deleteRecursively(app.device.DeviceUtils.getCrashReportFile(context, "NonFatal", crashId));
        }
    }
}
