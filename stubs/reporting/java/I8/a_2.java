/* Stand-in for part of the embedded reporting library's core: the session recorder (declared nowhere in the tree; see README "Stand-ins"). */
package I8;

/** f: the descriptors appended to the current session (app.continuation.DispatchTask kind 11), kept in memory. */
public class a_2 {
    public final StringBuilder f = new StringBuilder();
}
