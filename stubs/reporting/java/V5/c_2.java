/* Stand-in for part of the embedded reporting library's core: the SDK's settings holder (fragments/TaskRunnable kind 4 reads its one instance) (declared nowhere in the tree; see README "Stand-ins"). */
package V5;

/** a: the one instance. */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
