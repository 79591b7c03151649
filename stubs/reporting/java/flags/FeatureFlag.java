/* Stand-in for a feature flag of the embedded reporting library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether the feature is on. app.anr.config.AnrConfig is the ANR-v2 one. */
package flags;

public interface FeatureFlag {
    boolean isEnabled();
}
