/* Stand-in for an ANR incident of the ANR-v2 module (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): an anrmodels.AnrIncident (session, incident type BG_ANR or ANR, metadata with the id)
 * with its type code, format version and what factory.AnrIncidentFactory builds it from (the trace's main thread and other threads, the message, the session state and its screenshots directory), as
 * cache.ViewBindings stores it in anrs_table. The int type hides the incident type of the superclass: AnrSessionLambda kind 4 sets it, and it is stored as the row's anr_upload_state. */
package incident;

import java.io.File;

public final class AnrIncident extends anrmodels.AnrIncident {
    public int type;
    public String version;
    public String mainThreadData;
    public String restOfThreadsData;
    public String message;
    public boolean background;
    public model.ReplayMetadata state;
    public File replayFile;

    public AnrIncident(String sessionId) {
        super(sessionId);
    }
}
