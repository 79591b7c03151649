/* Stand-in for part of the embedded reporting library's core: the timeline of a feature request (declared nowhere in the tree; see README "Stand-ins"). */
package L6;

import java.util.ArrayList;

/** b_3: the entries (L6.f_2) (app.continuation.DispatchTask's default kind). */
public class g_2 {
    public ArrayList b_3;
}
