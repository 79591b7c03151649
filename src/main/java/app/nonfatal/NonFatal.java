package app.nonfatal;

/**
 * One non-fatal error as the non_fatal table stores it (ReportTask writes the row).
 */
public final class NonFatal {
    /**
     * Stays at -1 until a row id is assigned.
     */
    public long id = -1L;
    public String exceptionType;
    public String declaringClass;
    public String fileName;
    public String methodName;
    public int lineNumber;
    public String message;
    public String stackTrace;
    public int priority;
}
