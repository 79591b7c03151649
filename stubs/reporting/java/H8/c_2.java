/* Stand-in for part of the embedded reporting library's core: the ANR state-file statics (declared nowhere in the tree; see README "Stand-ins"). */
package H8;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    /** The stand-in writes no ANR state file, so there is nothing to delete. */
    public static void t(Context context, e3.a_2 report) {
    }

    /** Whether the surveys feature is on (the features state of "SURVEYS"). */
    public static boolean p() {
        return app.core.util.DownloadQueueCleaner.getFeatureState("SURVEYS") == com.instabug.library.Feature.State.ENABLED;
    }
}
