/* Stand-in for the APM's trace service provider (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the core component and the configuration provider it serves traces with. */
package traceproviders;

import serviceconfig.ServiceConfig;
import servicesources.ServiceSource;

public final class TraceProvider implements providers.ServiceProvider {
    public final ServiceConfig coreComponent;
    public final ServiceSource configurationProvider;

    public TraceProvider(ServiceConfig coreComponent, ServiceSource configurationProvider) {
        this.coreComponent = coreComponent;
        this.configurationProvider = configurationProvider;
    }
}
