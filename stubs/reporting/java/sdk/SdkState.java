/* Stand-in for part of the embedded reporting library's core: the SDK state singleton (declared nowhere in the tree; see README "Stand-ins"). */
package sdk;

/** The library core is not here, so no state is ever built. */
public final class SdkState {
    private static SdkState instance;

    public com.instabug.bug.extendedbugreport.a$a extendedReportState;
    /** The chat SDK's state: 0 and 1 as they are, anything else read as 2 (app.instabug.core2.SdkHelper.getStatusCode). */
    public int status;
    public com.instabug.library.Feature.State featureState;
    public j5.SdkSettings settings = new j5.SdkSettings();
    /** Unread message counts by chat. */
    public final java.util.HashMap messageCounts = new java.util.HashMap();
    public final FeatureFlags featureFlags = new FeatureFlags();
    public final java.util.ArrayList pendingItems = new java.util.ArrayList();

    /** The feature flags set through the API, by name. */
    public static final class FeatureFlags {
        public final java.util.HashMap map = new java.util.HashMap();
    }

    private SdkState() {
    }

    public static SdkState getInstance() {
        return instance;
    }

    public static boolean isBuilt() {
        return instance != null;
    }
}
