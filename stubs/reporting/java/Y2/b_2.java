/* Stand-in for part of the embedded reporting library's core: the delegate that finishes the SDK start (fragments/TaskRunnable kind 4) (declared nowhere in the tree; see README "Stand-ins"). */
package Y2;

import kotlin.Lazy;

/**
 * c: the settings listener (an m6.c_2) registered with o8.h_2 at start; d: the sink of the
 * configured attributes (an m6.d_2). i(): the core's own start step that follows; the stand-in's
 * core has nothing more to start.
 */
public class b_2 {
    public Lazy c;
    public Lazy d;

    public static void i() {
    }
}
