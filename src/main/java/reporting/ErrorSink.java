package reporting;

/**
 * Takes errors that a caller recovered from, to report them (MultiCallback.safeGet).
 */
public interface ErrorSink {

    void report(Exception error);
}
