package settings;

import app.instabug.core.CorePreferences;

/**
 * Hands out the SDK core's preference holder.
 */
public final class PreferencesProvider {
    private PreferencesProvider() {
    }

    /**
     * Null until the SDK has a context.
     */
    public static CorePreferences getCorePreferences() {
        return CorePreferences.getInstance();
    }
}
