/* Stand-in for the reporting library's stored-session fields (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as app.dispatch.DispatchingLambda kind 1 reads them
 * (sessions.SessionEvent, so session.SessionRecord, extends it): n the session's metadata JSON (null when none), e its device/app info, j its duration in microseconds. */
package Q8;

public class e_2 {
    public String n;
    public Info e = new Info();
    public long j;

    /** The session's info: c, a text that app.dispatch.DispatchingLambda kind 1 reads and does not use. */
    public static class Info {
        public String c;
    }
}
