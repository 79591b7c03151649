/* Stand-in for part of the embedded reporting library's core: a unit of work of the event store (declared nowhere in the tree; see README "Stand-ins"). */
package v3;

/** a: the store; b: what the work is for (x3.e_2); c: its kind (app.continuation.DispatchTask kind 23 builds kind 0). */
public class e_2 {
    public final Object a;
    public final x3.e_2 b;
    public final int c;

    public e_2(Object store, x3.e_2 target, int kind) {
        this.a = store;
        this.b = target;
        this.c = kind;
    }
}
