/* Stand-in name for the session-replay monitoring directory (app.monitoring.ErrorConstants, session-replay module of the embedded reporting library; see README "Stand-ins"), as app.continuation.SessionTask type 2 hands it to the monitoring store. */
package app.monitoring;

import java.io.File;

public class OperationsDirectory extends ErrorConstants {

    public OperationsDirectory(File parent, String sessionId) {
        super(parent, sessionId);
    }
}
