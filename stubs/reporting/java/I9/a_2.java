/* Stand-in for part of the embedded reporting library's core: the library's core instance (declared nowhere in the tree; see README "Stand-ins"). */
package I9;

/** s: the one instance (getInstance). */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 s() {
        return INSTANCE;
    }

    /** The tags and the user data set through the SDK (null while none is set; this stand-in's SDK sets none): x and y give them for a report's state (app.rx4.CrashReportHelper). */
    public static volatile String tags;
    public static volatile String userData;

    public static String x() {
        return tags;
    }

    public static String y() {
        return userData;
    }

    /** Ends the core's running performance work when the SDK stops (SdkHelper.releaseResources); the stand-in core runs none. */
    public static void c() {
    }
}
