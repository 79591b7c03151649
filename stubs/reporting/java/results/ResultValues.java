/* Stand-in for part of the embedded reporting library's core: Java access to a kotlin.Result value (declared nowhere
 * in the tree; see README "Stand-ins"); base.ResultUtils under another name. */
package results;

public final class ResultValues {
    private ResultValues() {
    }

    /** The failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return base.ResultUtils.exceptionOrNull(result);
    }
}
