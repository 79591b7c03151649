/* Stand-in for part of the embedded reporting library's core: the files of a termination incident (declared nowhere in the tree; see README "Stand-ins").
 * persist makes sure the incident's own directory exists before the incident is saved (app.instabug.core.CompositeCallback.onSyncComplete);
 * it writes nothing there. */
package storage;

import android.content.Context;

import app.incident.TerminationIncident;

public final class IncidentFiles {
    private IncidentFiles() {
    }

    public static void persist(TerminationIncident incident) {
        Context context = com.instabug.library.f_2.c();
        if (context != null) {
            java.io.File dir = incident.getFile(context);
            if (dir != null) {
                dir.mkdirs();
            }
        }
    }
}
