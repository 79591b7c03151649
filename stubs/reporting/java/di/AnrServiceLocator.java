/* Stand-in for the ANR-v2 module's service locator as the early-ANR capture reads it (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one configurations provider
 * (the shared ANR settings, app.anr.holder.AnrConfigHolder). anr.background.LoginViewModel is the locator of the plugin's other services. */
package di;

public final class AnrServiceLocator {
    private AnrServiceLocator() {
    }

    public static configurations.AnrConfigurationProvider getConfigurationProvider() {
        return app.anr.holder.AnrConfigHolder.getProvider();
    }
}
