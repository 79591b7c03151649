package access;

/**
 * The reporting library's logger under the name some of its callers use; the work is done by
 * {@link logging.AccessUtils}.
 */
public class AccessUtils extends logging.AccessUtils {

    protected AccessUtils() {
    }

    /** The key an activity's entries are kept under: its class name and its identity, so two instances of one screen differ. */
    public static String getActivityKey(android.app.Activity activity) {
        return activity.getClass().getName() + "-" + System.identityHashCode(activity);
    }
}
