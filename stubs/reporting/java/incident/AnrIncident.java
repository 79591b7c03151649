/* Stand-in for an ANR incident of the ANR-v2 module (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the incident's type code, format version and the session it belongs to. */
package incident;

public final class AnrIncident {
    public int type;
    public String version;
    public final String sessionId;

    public AnrIncident(String sessionId) {
        this.sessionId = sessionId;
    }
}
