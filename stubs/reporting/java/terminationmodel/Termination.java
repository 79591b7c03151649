/* Stand-in for a stored app termination (a row of terminations_table; core of the embedded reporting library, declared nowhere in the tree;
 * see README "Stand-ins"), as app.dispatch.DispatchRunnable kind 24 reads it: status 1 = not reported yet, 2 = reported (core.RequestCallback
 * kind 9; above 0: still to sync), the state loaded from stateSource, the incident id (metadata.id), the termination time and the attached files. */
package terminationmodel;

import android.net.Uri;

import java.util.ArrayList;

import state.CrashState;

public class Termination {
    public int status;
    public CrashState state;
    public Uri stateSource;
    public final Metadata metadata;
    public final long timestamp;
    public final Attachments attachments = new Attachments();

    public Termination(long timestamp, Metadata metadata) {
        this.timestamp = timestamp;
        this.metadata = metadata;
    }

    /** The incident's own id (its uuid), or null. */
    public static class Metadata {
        public final String id;

        public Metadata(String id) {
            this.id = id;
        }
    }

    /** The termination's files. */
    public static class Attachments {
        public final Object files = new ArrayList();
    }
}
