/* Stand-in for the APM configuration provider type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.configuration;

public interface ApmCoreProvider extends servicesources.ServiceSource, i3.ConfigurationProvider {
}
