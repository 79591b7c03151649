/* Stand-in for part of the embedded reporting library's core: the ANR state-file statics (declared nowhere in the tree; see README "Stand-ins"). */
package H8;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    /** The stand-in writes no ANR state file, so there is nothing to delete. */
    public static void t(Context context, e3.a_2 report) {
    }

    /**
     * The Instabug logs for a report's state, as a JSON array; null while none is kept (this stand-in's log recorder,
     * app.logging.InstabugLogRecorder, hands each entry to the SDK's log consumer and keeps none to read back).
     */
    public static String I() {
        return instabugLogs;
    }

    /** The Instabug logs kept for reports (a JSON array), null while none is. */
    public static volatile String instabugLogs;

    /** Whether the surveys feature is on (the features state of "SURVEYS"). */
    public static boolean p() {
        return app.core.util.DownloadQueueCleaner.getFeatureState("SURVEYS") == com.instabug.library.Feature.State.ENABLED;
    }
}
