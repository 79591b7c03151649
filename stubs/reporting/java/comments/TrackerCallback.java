/* Stand-in for the callback of the feature-request list fetch (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the tracker that asked and the screen listener it
 * reports to. */
package comments;

public class TrackerCallback {
    public final Object tracker;
    public final features.FeatureRequestListener listener;
    public final int kind;

    public TrackerCallback(Object tracker, features.FeatureRequestListener listener, int kind) {
        this.tracker = tracker;
        this.listener = listener;
        this.kind = kind;
    }
}
