/* Stand-in for the bug-report library's plugin registry (declared nowhere in the tree; see README "Stand-ins"). */
package plugins;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The extra plugins the SDK builder was given (the SDK build step registers them); kept in memory. */
public final class PluginRegistry {
    public static final PluginRegistry INSTANCE = new PluginRegistry();

    public final List<Object> plugins = new ArrayList<>();

    private PluginRegistry() {
    }

    public synchronized void register(Collection plugins) {
        if (plugins != null) {
            this.plugins.addAll(plugins);
        }
    }
}
