/* Stand-in for the bug-report library's log-file limits (declared nowhere in the tree; see README "Stand-ins"). */
package limits;

/** The SDK log file's limits (logbuild.LoggingConfig.settings); create gives the defaults. */
public final class LogLimits {
    private LogLimits() {
    }

    public static LogLimits create() {
        return new LogLimits();
    }
}
