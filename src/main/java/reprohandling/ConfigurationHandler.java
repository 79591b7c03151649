package reprohandling;

import kotlin.Lazy;

/**
 * Hands the repro configuration to its listener (SwitchLambda kind 2) and remembers once that
 * has been done.
 */
public final class ConfigurationHandler {
    /** Gives the app.repro.ConfigListener to apply the configuration to. */
    public final Lazy configListener;
    public volatile boolean configured;

    public ConfigurationHandler(Lazy configListener) {
        this.configListener = configListener;
    }

    public static void notifyConfigured(ConfigurationHandler handler) {
        handler.configured = true;
    }
}
