/* Stand-in for part of the embedded reporting library's core: the presenter of a feature request's timeline screen (declared nowhere in the tree; see README "Stand-ins"). */
package S6;

/** c: its screen (S6.c_2), null once the screen is gone (app.continuation.DispatchTask's default kind). */
public class f_2 {
    public Object c;
}
