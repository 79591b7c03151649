package Y6;

/**
 * A unit of work that yields a result (a database read or write of the reporting library's
 * stores); MultiStepHandler, ActionDispatcher and CrashReportHelper implement it.
 */
public interface ReturningRunnable {
    /** The result: run, under a name that does not clash with CrashReportHelper's Runnable.run(). */
    Object run_2();
}
