package app.repro;

public interface ConfigListener {
    /**
     * ConfigListenerList forwards one call to each of its listeners.
     */
    void apply(ConfigProvider configProvider);
    /**
     * The session-replay configurations after a change (app.provider.ConfigListenerProvider hands
     * them on); a listener that reads only the repro settings has nothing to apply.
     */
    default void applyConfigurations(app.replayconfig.ReplayConfigurations configurations) {
    }
}
