/* Stand-in for the APM's adapter over a configuration holder (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a cached-provider entry that hands on the holder it wraps. */
package adapters;

public final class ConfigProviderAdapter implements providers.ProviderBase {
    public final Object source;

    public ConfigProviderAdapter(Object source) {
        this.source = source;
    }
}
