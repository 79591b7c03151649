/* Stand-in for a configuration handler of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"):
 * takes a feature's configuration once its flags are applied (app.dispatch.DispatchRunnable kind 14). */
package configs;

public interface ConfigurationHandler {
    void handle(Object configuration);
}
