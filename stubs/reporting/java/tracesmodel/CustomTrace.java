/* Stand-in for part of the embedded reporting library's core: a custom trace (declared nowhere in the tree; see README "Stand-ins"). */
package tracesmodel;

/**
 * One custom trace as callbacks2.ActionHandler kind 21 reads it back from the sent diagnostics:
 * its name and start time are kept (what the custom traces handler takes it off by); the id, the
 * duration, the two flags and the mask of the arguments left at their defaults are not used.
 */
public final class CustomTrace {
    public final String name;
    public final long startTime;

    public CustomTrace(long id, String name, long duration, boolean flag, boolean flag2, long startTime, int defaults) {
        this.name = name;
        this.startTime = startTime;
    }
}
