/* Stand-in for the APM's feature-configuration entry type (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): TracingServiceFactory kind 0 lists app.apm.feature.FeatureComponent as one. */
package configentries;

public interface ConfigEntry {
}
