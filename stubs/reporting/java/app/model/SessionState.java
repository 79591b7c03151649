/* Stand-in for the session state a migration reads back from a session directory (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the reporting state (app.replay.ReplayMetadata) with the session it belongs to, the user steps recorded in it and the termination snapshot info.
 * One model for the termination migration (SwitchContinuation kinds 7 and 9) and the ANR-v2 migration (AnrSessionLambda kind 4, as model.ReplayMetadata). */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SessionState extends app.replay.ReplayMetadata implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The session id (the name of the session directory). */
    public String sessionId;
    /** The user steps recorded in the session, oldest first. */
    public List<Object> userSteps = new ArrayList<>();
    /** The termination snapshot's info, filled in from a legacy snapshot when the state lacks it. */
    public Object snapshotInfo;
}
