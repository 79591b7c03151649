/* Stand-in name for the library's user data (see README "Stand-ins"): I9.a_2 (the instance, the tags and the user data) under the names
 * app.dispatch.FatalHangDetector reads them by (as app.rx4.CrashReportHelper does for an ANR). */
package users;

public final class UserRegistry {
    private UserRegistry() {
    }

    public static I9.a_2 getInstance() {
        return I9.a_2.s();
    }

    public static String getTags() {
        return I9.a_2.x();
    }

    public static String getUserData() {
        return I9.a_2.y();
    }
}
