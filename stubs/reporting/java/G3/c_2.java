/* Stand-in for part of the embedded reporting library's core: a feature check of the SDK start (declared nowhere in the tree; see README "Stand-ins"). */
package G3;

/** f0: whether the feature is on; the stand-in's reporting features are off. */
public final class c_2 {
    private c_2() {
    }

    public static boolean f0() {
        return false;
    }
}
