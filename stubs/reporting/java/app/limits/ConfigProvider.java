/* Stand-in for the terminations feature's configuration provider (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package app.limits;

/** config: the terminations configuration, over the one the features response fills (app.featureconfig.FeatureConfigHolder). */
public final class ConfigProvider {
    public final Object config = new TerminationConfigImpl((app.features.SessionLogConfig) app.featureconfig.FeatureConfigHolder.getConfig());
}
