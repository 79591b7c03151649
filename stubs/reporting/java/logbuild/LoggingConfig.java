/* Stand-in for the bug-report library's log-file configuration (declared nowhere in the tree; see README "Stand-ins"). */
package logbuild;

/**
 * How the SDK writes its own log file, as the SDK build step sets it up once per process
 * (logging.AccessUtils.loggingBuilder): the executor the writes run on, the writer, and the
 * limits.
 */
public final class LoggingConfig {
    public final int kind;
    public Object executor;
    public Object writer;
    public Object settings;

    public LoggingConfig(int kind) {
        this.kind = kind;
    }
}
