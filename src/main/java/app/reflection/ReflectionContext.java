package app.reflection;

/**
 * What reflective field reads need: where their errors are reported (an ErrorReporter).
 */
public final class ReflectionContext {
    public final Object errorReporter;

    public ReflectionContext(Object errorReporter) {
        this.errorReporter = errorReporter;
    }
}
