/* Stand-in for the ANR module's settings holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one shared app.anr.config.AnrConfig (a configurations.AnrConfigurationProviderImpl, the ANR-v2 module's view of it). */
package app.anr.holder;

import app.anr.config.AnrConfig;
import app.anr.config.AnrConfigBase;

public final class AnrConfigHolder {
    private static final configurations.AnrConfigurationProviderImpl INSTANCE = new configurations.AnrConfigurationProviderImpl();

    private AnrConfigHolder() {
    }

    public static AnrConfigBase getInstance() {
        return INSTANCE;
    }

    /** The same settings as the ANR-v2 module's configurations provider (di.AnrServiceLocator, anr.background.LoginViewModel). */
    public static configurations.AnrConfigurationProviderImpl getProvider() {
        return INSTANCE;
    }
}
