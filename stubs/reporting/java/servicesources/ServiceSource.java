/* Stand-in for the APM configuration-source type (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.apm.configuration.ApmCoreProvider is one. */
package servicesources;

public interface ServiceSource {
}
