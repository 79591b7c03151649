package base;

import kotlin.Result;

/**
 * Java access to a kotlin.Result value as the code passes it around (the value, or a failure).
 */
public class ResultUtils {
    protected ResultUtils() {
    }

    /** The failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
