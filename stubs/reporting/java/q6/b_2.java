/* Stand-in for part of the embedded reporting library's core: the uploader of stored items (declared nowhere in the tree; see README "Stand-ins"). */
package q6;

/** f: the one instance; c: starts the upload; the stand-in sends nothing. */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 f() {
        return INSTANCE;
    }

    public void c() {
    }
}
