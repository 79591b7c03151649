/* Stand-in for a bug report's state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the same state as app.model.ReplayMetadata, under the name app.tasks2.BackgroundTask type 1 builds it by. */
package reports;

import android.content.Context;

public class ReplayMetadata extends app.model.ReplayMetadata {

    /** The state built for the context (app.model.ReplayMetadata.create). */
    public static ReplayMetadata build(Context context) {
        return new ReplayMetadata();
    }
}
