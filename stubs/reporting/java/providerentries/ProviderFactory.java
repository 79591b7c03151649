/* Stand-in for the APM configuration provider type (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what TracingServiceFactory hands on as the APM config (AttachmentUtils.getApmConfig gives an apm.ApmSessionManager). */
package providerentries;

public interface ProviderFactory extends config.ApmConfig {
}
