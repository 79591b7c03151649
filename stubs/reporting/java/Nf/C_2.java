/* Stand-in for part of the embedded reporting library's core: the switch of the SDK's start-up traces (declared nowhere in the tree; see README "Stand-ins"). */
package Nf;

/** g: whether the start-up trace of this name is reported; the stand-in reports none. */
public final class C_2 {
    private C_2() {
    }

    public static boolean g(String traceName) {
        return false;
    }

    /** G: the trace provider to attach to a new trace; the stand-in has none to give (null), as it reports no traces. */
    public static app.traceprovider.TraceProvider G() {
        return null;
    }
}
