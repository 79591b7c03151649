/* Stand-in for the bug-report library's session-replay configuration applier (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.continuation.SessionReplayManager2 hands it the replay configurations after each change, and it applies them to the listeners it holds. */
package app.provider;

import app.replayconfig.ReplayConfigurations;
import app.repro.ConfigListener;
import app.repro.ConfigProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigListenerProvider implements ConfigListener {
    private static ConfigListenerProvider instance;

    /** The listeners the configurations are applied to, in the order they were added. */
    public final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized ConfigListenerProvider getInstance() {
        if (instance == null) {
            instance = new ConfigListenerProvider();
        }
        return instance;
    }

    @Override
    public void apply(ConfigProvider configProvider) {
        for (ConfigListener listener : listeners) {
            listener.apply(configProvider);
        }
    }

    @Override
    public void applyConfigurations(ReplayConfigurations configurations) {
        for (ConfigListener listener : listeners) {
            listener.applyConfigurations(configurations);
        }
    }
}
