package app.result;

/**
 * {@link base.ResultUtils} under the name some of its callers use.
 */
public class ResultUtils extends base.ResultUtils {

    protected ResultUtils() {
    }
}
