/* Stand-in for the bug-report library's "repro configurations changed" core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): b is the new repro configurations (mode -> value), which app.continuation.DispatchTask kind 2 applies to the session-replay configurations. */
package c7;

import java.util.Map;

public final class l_2 {
    public final Map b;

    public l_2(Map b) {
        this.b = b;
    }
}
