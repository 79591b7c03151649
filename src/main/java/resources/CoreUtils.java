package resources;

/**
 * The reporting library's stream and collection helpers under the name the ANR code calls
 * (closeSuppressed); they are app.util2.CoreUtils's.
 */
public abstract class CoreUtils extends app.util2.CoreUtils {
}
