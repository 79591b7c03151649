/* Stand-in for the APM session metadata handler (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the lock its apm_session_meta_data updates take and the report of their failures. */
package metadata;

import android.support.v4.media.session.NonFatalReporter;
import apmlog.ApmLogger;

public class SessionMetaDataHandler {
    public final Object lock = new Object();

    public void handleError(Throwable error) {
        ApmLogger.reportError("DB execution a sql failed", error);
        NonFatalReporter.report("DB execution a sql failed", 0, error);
    }
}
