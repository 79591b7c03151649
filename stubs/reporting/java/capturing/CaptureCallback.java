/* Stand-in for the view-hierarchy capture callback of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): told when every view of the list has been captured (app.events.TaskRunnable mode 8). */
package capturing;

public interface CaptureCallback {
    void onComplete();
}
