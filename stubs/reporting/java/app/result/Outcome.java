/* Stand-in name for the reporting library's kotlin.Result helper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): base.ResultUtils holds it (exceptionOrNull). */
package app.result;

public final class Outcome extends base.ResultUtils {
    private Outcome() {
    }
}
