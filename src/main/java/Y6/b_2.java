package Y6;

/**
 * A unit of work that yields a result (a database read or write of the reporting library's
 * stores); MultiStepHandler, ActionDispatcher and CrashReportHelper implement it.
 */
public interface b_2 {
    Object run_2();
}
