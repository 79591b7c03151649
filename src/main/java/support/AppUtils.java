package support;

/**
 * {@link app.support.AppUtils} under the name some of its callers use.
 */
public abstract class AppUtils extends app.support.AppUtils {
}
