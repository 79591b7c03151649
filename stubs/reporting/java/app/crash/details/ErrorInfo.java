/* Stand-in for a crash's error details (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the message (the throwable's own when none is given) and the throwable. */
package app.crash.details;

public class ErrorInfo {
    public final String message;
    public final Throwable throwable;

    public ErrorInfo(String message, Throwable throwable) {
        this.message = message != null ? message : throwable.toString();
        this.throwable = throwable;
    }
}
