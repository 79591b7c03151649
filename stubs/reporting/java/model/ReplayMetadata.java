/* Stand-in name for a session's state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the same class as app.model.SessionState, as the ANR-v2 migration reads it for a session. */
package model;

public class ReplayMetadata extends app.model.SessionState {
    private static final long serialVersionUID = 1L;
}
