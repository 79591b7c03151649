/* Stand-in name for the library's own logs as a report's state keeps them (see README "Stand-ins"): H8.c_2.I under the name app.dispatch.FatalHangDetector
 * reads them by (as app.rx4.CrashReportHelper does for an ANR). */
package logs;

public final class LogsReader {
    private LogsReader() {
    }

    public static String readLogs() {
        return H8.c_2.I();
    }
}
