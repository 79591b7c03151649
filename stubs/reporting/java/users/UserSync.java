/* Stand-in name for the library's settings lookup between the user data reads of a report (see README "Stand-ins"): I9.e_2.a under the name
 * app.dispatch.FatalHangDetector calls it by (as app.rx4.CrashReportHelper does for an ANR). */
package users;

public final class UserSync {
    private UserSync() {
    }

    public static void refresh() {
        I9.e_2.a();
    }
}
