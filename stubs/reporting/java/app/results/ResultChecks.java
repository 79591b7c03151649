/* Stand-in for the bug-report library's kotlin.Result helper under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): base.ResultUtils holds it. */
package app.results;

public final class ResultChecks {

    private ResultChecks() {
    }

    /** The failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return base.ResultUtils.exceptionOrNull(result);
    }
}
