/* The core helpers (app.util2.CoreUtils) under the name app.task.BackgroundTask imports them by. */
package app.core;

public abstract class CoreUtils extends app.util2.CoreUtils {
}
