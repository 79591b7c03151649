package rxutils;

/**
 * {@link app.util2.CoreUtils} under the name some of its callers use.
 */
public abstract class CoreUtils extends app.util2.CoreUtils {
}
