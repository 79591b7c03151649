/* Stand-in for part of the embedded reporting library's core: a component holder (declared nowhere in the tree; see README "Stand-ins"). */
package A2;

/** b: the module that hands out the application context (K5.b_2). */
public class e_2 {
    public Object b;
    /** The kind of the merged callback (app.continuation.DispatchTask kind 20 builds kind 14 around itself); -1 for the holder. */
    public final int a;
    public final Object c;

    public e_2() {
        this.a = -1;
        this.c = null;
    }

    public e_2(int kind, Object target) {
        this.a = kind;
        this.c = target;
    }

    /**
     * Runs work under the store's lock and gives its result (app.continuation.DispatchTask kind 23);
     * the stand-in keeps no store, so nothing runs and fallback is given back.
     */
    public Object i(Object work, Object fallback) {
        return fallback;
    }
}
