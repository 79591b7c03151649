/* Stand-in for the call that stores a new APM session (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). APM is off (com.instabug.apm.APMPlugin): no session is stored, so it gives null. */
package app.apm.calls;

import app.apm.params.SessionParams;
import app.feedback2.ProtoAnnotationLoader;

public final class CreateSessionCall {
    public final ProtoAnnotationLoader loader;
    public final SessionParams params;

    public CreateSessionCall(ProtoAnnotationLoader loader, SessionParams params) {
        this.loader = loader;
        this.params = params;
    }

    public Object execute() throws Exception {
        return null;
    }
}
