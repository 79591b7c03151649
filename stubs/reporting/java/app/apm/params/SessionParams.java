/* Stand-in for the parameters of a new APM session (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the core session it belongs to. */
package app.apm.params;

public class SessionParams {
    public final String coreSessionId;

    public SessionParams(String coreSessionId) {
        this.coreSessionId = coreSessionId;
    }
}
