/* Stand-in for the APM's service-provider entry over the compose spans repository (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package adapters;

import compose.spans.ComposeSpansRepository;

public final class ProviderItem implements providers.ServiceProvider {
    public final ComposeSpansRepository repository;

    public ProviderItem(ComposeSpansRepository repository) {
        this.repository = repository;
    }
}
