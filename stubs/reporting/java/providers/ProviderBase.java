/* Stand-in for the APM's cached-provider entry type (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): one slot of TracingServiceFactory's cached providers (kind 2). */
package providers;

public interface ProviderBase {
}
