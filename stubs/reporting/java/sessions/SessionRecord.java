/* Stand-in name for the session monitoring record (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.monitoring.SessionRecord is the full class, under the name app.courses.testing.ResponseHandler.release reads. */
package sessions;

public class SessionRecord extends app.monitoring.SessionRecord {

    public SessionRecord(String sessionId, int defaultsMask, boolean marker) {
        super(sessionId, defaultsMask, marker);
    }
}
