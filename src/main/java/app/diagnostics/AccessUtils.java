package app.diagnostics;

/**
 * {@link logging.AccessUtils} under the name some of its callers use.
 */
public class AccessUtils extends logging.AccessUtils {

    protected AccessUtils() {
    }
}
