package settings;

/**
 * The SDK's core settings for this run: the share of logs kept (1.0 keeps all) and whether the
 * old-uuid migration still waits for a successful request.
 */
public final class CoreSettings {
    private static CoreSettings instance;

    private static volatile boolean migrationPending;

    private volatile float trimmingPercentage = 1.0f;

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
