/* Stand-in for a pair of values of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): anr.background.TraceParser
 * gives the main thread's JSON object (first) and the other threads' JSON array (second). */
package app.types;

public class AttachmentInfo {
    public final Object first;
    public final Object second;

    public AttachmentInfo(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
