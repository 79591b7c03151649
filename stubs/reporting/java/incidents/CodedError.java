/* Stand-in for the reporting library's coded SDK error (declared nowhere in the tree; see README "Stand-ins"): a failure reported under a numeric code (e.g. "581" no space left, "582" out of memory, "583" other, as TaskRunnable kind 6 picks them) with its cause. */
package incidents;

public class CodedError extends RuntimeException {
    public final String code;

    public CodedError(String code, Throwable cause) {
        super(code, cause);
        this.code = code;
    }
}
