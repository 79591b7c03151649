package app.repro;

public interface ConfigListener {
    /**
     * ConfigListenerList forwards one call to each of its listeners.
     */
    void apply(ConfigProvider configProvider);
}
