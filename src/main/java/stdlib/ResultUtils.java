package stdlib;

/**
 * base.ResultUtils under the name BackgroundTask (app.screens) uses: Java access to a kotlin.Result value.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return base.ResultUtils.exceptionOrNull(result);
    }
}
