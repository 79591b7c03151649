/* Stand-in for part of the embedded reporting library's core: the state-change dispatcher (declared nowhere in the tree; see README "Stand-ins"). */
package a6;

public final class a_2 {
    private a_2() {
    }

    /** State changes are recorded by the library core only; nothing listens here. */
    public static void a(Z5.c_2 query) {
    }
}
