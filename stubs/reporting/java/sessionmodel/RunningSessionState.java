/* Stand-in for the bug-report library's running-session state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package sessionmodel;

import sessionapi.CommonSession;

public final class RunningSessionState {

    private final CommonSession session;

    public RunningSessionState(CommonSession session) {
        this.session = session;
    }

    public CommonSession getSession() {
        return session;
    }
}
