/* Stand-in for the library core's configuration (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * enabled: whether reports carry the user's data (app.dispatch.DispatchRunnable kind 24 reads it); settings give their defaults (on). */
package features;

public class CoreConfig {
    public volatile boolean enabled = true;
}
