/* Stand-in for the startup-traces holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * The start and end times of the library's own start-up steps, in milliseconds until fragments/TaskRunnable kind 13 scales them
 * to microseconds and reports them once (l). A step never recorded keeps 0. */
package n7;

public final class a_2 {
    /** builder-main: start, end. */
    public static long b;
    public static long c;
    /** builder-bg: start, end. */
    public static long d;
    public static long e;
    /** cr-cp-init: start, end. */
    public static long f;
    public static long g;
    /** apm-cp-init: start, end. */
    public static long h;
    public static long i;
    /** core-cp-init: start, end. */
    public static long j;
    public static long k;
    /** Set once the traces were reported. */
    public static boolean l;

    /** builder-main's start. */
    public static long b() {
        return b;
    }

    /** builder-main's end. */
    public static long a() {
        return c;
    }
}
