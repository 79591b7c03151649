/* Stand-in for a holder of a timed job (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.task.BackgroundTask kind 6 cancels its job.
 * The job is a java.util.Timer. */
package app.binding;

import java.util.Timer;

public class IncludedBinding {
    public final Timer job = new Timer();
}
