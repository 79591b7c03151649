package settings;

/**
 * The SDK's core settings for this run: the share of logs kept (1.0 keeps all) and whether the
 * old-uuid migration still waits for a successful request.
 */
public class CoreSettings {
    private static CoreSettings instance;

    private static volatile boolean migrationPending;

    private volatile float trimmingPercentage = 1.0f;

    /** The application token the SDK was built with (the builder's token). */
    public volatile String appToken;

    /** The builder's options, kept as the SDK was built with them. */
    public volatile Object builderOptions;

    /** The repro (steps/screenshots) configurations the SDK was built with. */
    public volatile Object reproConfigurations;

    /** Whether the network diagnostics are dumped at once when a session ends, not queued. */
    public volatile boolean dumpImmediately;

    protected CoreSettings() {
    }

    public static synchronized CoreSettings getInstance() {
        if (instance == null) {
            instance = new CoreSettings();
        }
        return instance;
    }

    public static void setMigrationPending(boolean pending) {
        migrationPending = pending;
    }

    public void setTrimmingPercentage(float percentage) {
        this.trimmingPercentage = percentage;
    }
}
