package app.errors;

/**
 * Takes errors that are caught and not rethrown.
 */
public interface ErrorReporter {
    void report(Throwable error);
}
