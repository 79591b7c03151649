/* Stand-in for a fatal crash's details (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the crashed thread, the error, and the thread itself (app.crash.CrashReportUtils.buildFatalCrashDetails); defaults is the caller's mask of parameters left at their defaults. */
package app.crash.details;

public class CrashDetails {
    public final ThreadInfo threadInfo;
    public final ErrorInfo errorInfo;
    public final Thread thread;

    public CrashDetails(ThreadInfo threadInfo, ErrorInfo errorInfo, Thread thread, int defaults) {
        this.threadInfo = threadInfo;
        this.errorInfo = errorInfo;
        this.thread = thread;
    }
}
