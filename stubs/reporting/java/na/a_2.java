/* Stand-in for part of the embedded reporting library's core: the SDK's enabled check (declared nowhere in the tree; see README "Stand-ins"). */
package na;

/** j: whether the SDK runs; the stand-in SDK is off (app.continuation.DispatchTask kind 14 then does nothing). */
public final class a_2 {
    private a_2() {
    }

    public static boolean j() {
        return false;
    }
}
