/* Stand-in for a gesture tracker (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): told when its session ended (SdkEventHandler kind 4). */
package gesture;

public class GestureTracker {
    public volatile boolean sessionEnded;
}
