/* Stand-in for an ANR incident as the ANR plugin links it to its session (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session it belongs to, its incident type
 * (BG_ANR or ANR) and its metadata (metadata.id, the incident's id). incident.AnrIncident (what the migration makes) and the early ANRs (exitinfo.EarlyAnrDetector) are ones. */
package anrmodels;

import com.instabug.commons.models.Incident;

public class AnrIncident {
    public final String sessionId;
    public Incident.Type type;
    public final Metadata metadata = new Metadata();

    public AnrIncident(String sessionId) {
        this.sessionId = sessionId;
    }

    public static final class Metadata {
        public String id;
        public app.core.util.IncidentMetadata payload;
    }
}
