/* Stand-in for what the bug-report prompt options are refreshed from (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the options' b(PluginProvider, ...) takes it; no member of it is used. */
package app.plugins;

public interface PluginProvider {
}
