/* The bug-report library's monitoring directory factory (session-replay module of the embedded reporting library, declared nowhere in the tree), written from its callers. createDirectory makes the monitoring directory (ErrorConstants) in the SDK's internal directory for the session named by sessionId; it answers null while no application context is known. monitoring.SessionEventRelay is the same class under the name service.registry.ServiceFactory builds. */
package app.monitoring;

import java.io.File;

import android.content.Context;

import app.instabug.util.InstabugUtils;
import com.instabug.library.f_2;

public class DeleteSessionTask {
    public String sessionId;

    public ErrorConstants createDirectory() {
        Context context = f_2.c();
        if (context == null) {
            return null;
        }
        File internalDirectory = InstabugUtils.getInternalDirectory(context);
        if (internalDirectory == null) {
            return null;
        }
        return new ErrorConstants(internalDirectory, this.sessionId);
    }
}
