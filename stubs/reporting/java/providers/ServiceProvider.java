/* Stand-in for the APM's service-provider entry type (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): one slot of TracingServiceFactory's trace providers (default kind). */
package providers;

public interface ServiceProvider {
}
