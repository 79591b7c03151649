/* Stand-in for part of the embedded reporting library's core: the library's core instance (declared nowhere in the tree; see README "Stand-ins"). */
package I9;

/** s: the one instance (getInstance). */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 s() {
        return INSTANCE;
    }

    /** Ends the core's running performance work when the SDK stops (SdkHelper.releaseResources); the stand-in core runs none. */
    public static void c() {
    }
}
