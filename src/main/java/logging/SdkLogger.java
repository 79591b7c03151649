package logging;

/**
 * The reporting library's logger under the name some of its callers use; the work is done by
 * {@link AccessUtils}.
 */
public class SdkLogger extends AccessUtils {

    protected SdkLogger() {
    }
}
