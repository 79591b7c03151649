package app.updates;

/**
 * The helpers of {@link app.util2.CoreUtils} under the name the craft unit screen calls them
 * by.
 */
public abstract class UnitUpdates extends app.util2.CoreUtils {
}
