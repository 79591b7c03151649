/* Stand-in for part of the embedded reporting library's core: the holder of the report state being built (declared nowhere in the tree; see README "Stand-ins"). */
package bugreports;

public final class StateHolder {
    public static Object current;

    private StateHolder() {
    }
}
