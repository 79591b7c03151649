/* Stand-in for the APM's merged provider entry (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its kind and the APM configuration provider (TracingServiceFactory kind 1). */
package providerentries;

public final class ProviderEntry {
    public final int kind;
    public final ProviderFactory provider;

    public ProviderEntry(int kind, ProviderFactory provider) {
        this.kind = kind;
        this.provider = provider;
    }
}
