/* Stand-in for part of the embedded reporting library's core: the lock of the non-fatals store (declared nowhere in the tree; see README "Stand-ins"). */
package u7;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}
