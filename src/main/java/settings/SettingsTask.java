package settings;

/**
 * A settings change to apply.
 */
public interface SettingsTask {
    void run();
}
