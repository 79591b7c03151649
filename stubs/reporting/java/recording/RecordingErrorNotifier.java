/* Stand-in for the notifier of a failed screen recording (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the context its message is shown in (app.dispatch.DispatchRunnable kind 20). */
package recording;

import android.content.Context;

public class RecordingErrorNotifier {
    public final Context context;

    public RecordingErrorNotifier(Context context) {
        this.context = context;
    }
}
