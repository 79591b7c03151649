/* Stand-in for part of the embedded reporting library's core: where the rating dialog's keyboard detection keeps its detector
 * (declared nowhere in the tree; see README "Stand-ins"). rallator.LifecycleTask kind 2 keeps the detector of the current
 * rating dialog activity here, weakly, and makes a new one only when none is held or the held one was collected. */
package listeners;

import java.lang.ref.WeakReference;

public final class ListenerHolder {
    /** The detector of the rating dialog activity (keyboard.KeyboardDurationDetector), held weakly; null before the first. */
    public WeakReference activityRef;
}
