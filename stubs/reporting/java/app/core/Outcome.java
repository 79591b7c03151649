/* Stand-in name for the bug-report library's Result helpers (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): base.ResultUtils holds exceptionOrNull. An Outcome made with a value is a successful result holding that value. */
package app.core;

public final class Outcome extends base.ResultUtils {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
