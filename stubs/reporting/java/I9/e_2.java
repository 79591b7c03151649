/* Stand-in for part of the embedded reporting library's core: the library's settings holder (declared nowhere in the tree; see README "Stand-ins"). */
package I9;

/** a: the one instance (getInstance); settings give their defaults. */
public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    /** The repro-steps configuration set through the builder; null until one is set. */
    public volatile com.instabug.library.o_2 C;

    public static e_2 a() {
        return INSTANCE;
    }

    /** The SDK was paused at start (app.continuation.DispatchTask kind 12 clears it when it resumes). */
    public volatile boolean j;
}
