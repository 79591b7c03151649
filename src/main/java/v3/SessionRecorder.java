package v3;

/** The performance monitor's session recorder (app.tracing.ConfigProvider.getSession): flush writes out what it holds. */
public interface SessionRecorder {
    void flush();
}
