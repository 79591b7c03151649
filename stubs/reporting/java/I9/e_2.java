/* Stand-in for part of the embedded reporting library's core: the library's settings holder (declared nowhere in the tree; see README "Stand-ins"). */
package I9;

/** a: the one instance (getInstance); settings give their defaults. */
public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 a() {
        return INSTANCE;
    }
}
