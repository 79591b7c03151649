/* Stand-in for part of the embedded reporting library's core: the SDK state singleton (declared nowhere in the tree; see README "Stand-ins"). */
package sdk;

/** The library core is not here, so no state is ever built. */
public final class SdkState {
    private static SdkState instance;

    public com.instabug.bug.extendedbugreport.a$a extendedReportState;

    private SdkState() {
    }

    public static SdkState getInstance() {
        return instance;
    }

    public static boolean isBuilt() {
        return instance != null;
    }
}
