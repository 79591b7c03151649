package app.nonfatal;

/**
 * The reporting library's non-fatal service locator under the name its callers here use; the
 * full class is registry.NonFatalManager.
 */
public class NonFatalManager extends registry.NonFatalManager {
    protected NonFatalManager() {
    }
}
