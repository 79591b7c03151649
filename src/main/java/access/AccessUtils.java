package access;

/**
 * The reporting library's logger under the name some of its callers use; the work is done by
 * {@link logging.AccessUtils}.
 */
public class AccessUtils extends logging.AccessUtils {

    protected AccessUtils() {
    }
}
