/* Stand-in for part of the embedded reporting library's core: the handler of session events (declared nowhere in the tree; see README "Stand-ins"). */
package u9;

import Q8.n_2;

/** a: the one instance; i: handles a session event; the stand-in keeps no sessions, so nothing happens. */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public void i(n_2 event) {
    }
}
