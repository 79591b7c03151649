package app.crashlogging;

/**
 * The crash reporter's logging side as the test screen reaches it (CompositeCallback); the one the
 * tree has is app.feedback2.InstabugReporter.
 */
public interface CrashLogger {
    void logWarning(Object obj, String str);
}
