/* Stand-in for part of the embedded reporting library's core: the count of stored items waiting for upload (declared nowhere in the tree; see README "Stand-ins"). */
package l6;

/** r: how many items wait; the stand-in stores none. */
public final class b_2 {
    private b_2() {
    }

    public static int r() {
        return 0;
    }
}
