/* Stand-in for the call that reads a stored APM session near the one with the id (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). APM is off (com.instabug.apm.APMPlugin): no session is stored, so it gives null. */
package app.apm.calls;

import app.feedback2.ProtoAnnotationLoader;

public final class FindSessionCall {
    public final ProtoAnnotationLoader loader;
    public final String sessionId;
    public final int mode;

    public FindSessionCall(ProtoAnnotationLoader loader, String sessionId, int mode) {
        this.loader = loader;
        this.sessionId = sessionId;
        this.mode = mode;
    }

    public Object execute() throws Exception {
        return null;
    }
}
