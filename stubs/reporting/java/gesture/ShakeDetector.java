/* Stand-in for the bug-report library's shake detector (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the acceleration threshold a shake must pass. */
package gesture;

public final class ShakeDetector {
    public volatile int threshold;
}
