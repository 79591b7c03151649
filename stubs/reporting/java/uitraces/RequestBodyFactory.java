/* Stand-in for the bug-report library's settings bridge (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.di3.ServiceProvider builds it over the settings manager for the crash configuration (io.realm.internal.b_2 mode 16). */
package uitraces;

import app.settings.SettingsManager;

public final class RequestBodyFactory {

    public final SettingsManager settingsManager;

    public RequestBodyFactory(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }
}
