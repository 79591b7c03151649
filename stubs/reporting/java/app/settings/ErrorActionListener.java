/* Stand-in for the reporting library's settings holder under the name app.crash.CrashReportUtils reads it by (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): read only so that it is set up first. */
package app.settings;

public final class ErrorActionListener {
    private static final ErrorActionListener INSTANCE = new ErrorActionListener();

    public static ErrorActionListener getInstance() {
        return INSTANCE;
    }
}
